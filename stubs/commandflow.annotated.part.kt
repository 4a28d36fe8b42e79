// Stand-in for commandflow.
package me.fixeddev.commandflow.annotated.part

class PartInjector {
  /**
   * Modules are ignored here, whereas commandflow's injector lets each module configure its
   * bindings.
   */
  fun install(module: Any) {}
  companion object { @JvmStatic fun create() = PartInjector() }
}
