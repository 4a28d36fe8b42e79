// Stand-in for commandflow: me.fixeddev.commandflow.annotated.part; a sender is all that is injected.
package me.fixeddev.commandflow.annotated.part

class PartInjector {
  fun install(module: Any) {}
  companion object { @JvmStatic fun create() = PartInjector() }
}
