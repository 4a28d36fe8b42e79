/*
 * Turns &-codes such as &a or &L into section-sign codes; other & text stays as it is.
 */
package brivinex.gmail.com.backpacksystem.core.texdecorator;

public class TextDecorator {

  public static String color(String text) { return text.replaceAll("(?i)&([0-9a-fk-or])", "\u00a7$1"); }
}
