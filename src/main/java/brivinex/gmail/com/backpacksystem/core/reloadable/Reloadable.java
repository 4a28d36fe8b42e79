/*
 * Something that rereads its state on demand, as the admin reload command asks.
 */
package brivinex.gmail.com.backpacksystem.core.reloadable;

public interface Reloadable {

  void reload();
}
