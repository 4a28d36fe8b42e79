/*
 * Lifecycle with start and end, which BackpackSystem calls on enable and disable.
 */
package brivinex.gmail.com.backpacksystem.plugin.service;

public interface Service {

  void start();

  void end();
}
