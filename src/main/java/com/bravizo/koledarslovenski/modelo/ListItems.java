package com.bravizo.koledarslovenski.modelo;

/**
 * One entry of the ringtone list: its title, subtitle, link and drawable id.
 */
public class ListItems {

    private final String titulo;
    private final String subtitulo;
    private final String link;
    /**
     * A drawable resource id that ListAdapter passes straight to ImageView.setImageResource, so it
     * has to name an existing drawable.
     */
    private final int imagen;

    public ListItems(String titulo, String subtitulo, String link, int imagen) {
        this.titulo = titulo;
        this.subtitulo = subtitulo;
        this.link = link;
        this.imagen = imagen;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getSubtitulo() {
        return subtitulo;
    }

    public int getImagen() {
        return imagen;
    }
}
