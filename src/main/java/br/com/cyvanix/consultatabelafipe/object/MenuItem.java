/*
 * Carries the values for one menu row: icon, titulo, iconDireito and tituloGrupo. They are set
 * through the four-argument constructor or the setters, and the class has no behaviour beyond
 * that.
 */
package br.com.cyvanix.consultatabelafipe.object;

public class MenuItem {

    private int icon;
    private String titulo;

    private int iconDireito;

    private String tituloGrupo;

    public MenuItem() {
    }

    /**
     * Takes both icon values as ints and stores all four arguments as given, with no checks.
     */
    public MenuItem(int icon, String titulo, int iconDireito, String tituloGrupo) {
        this.icon = icon;
        this.titulo = titulo;
        this.iconDireito = iconDireito;
        this.tituloGrupo = tituloGrupo;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public int getIconDireito() {
        return iconDireito;
    }

    public void setIconDireito(int iconDireito) {
        this.iconDireito = iconDireito;
    }

    public String getTituloGrupo() {
        return tituloGrupo;
    }

    public void setTituloGrupo(String tituloGrupo) {
        this.tituloGrupo = tituloGrupo;
    }

    /**
     * Builds a debug string in which the int fields print as decimal numbers.
     */
    @Override
    public String toString() {
        return "MenuItem{" +
                "icon=" + icon +
                "titulo='" + titulo + '\'' +
                "iconDireito=" + iconDireito +
                "tituloGrupo='" + tituloGrupo + '\'' +
                '}';
    }
}
