// Stand-in for commandflow: me.fixeddev.commandflow.annotated.part; the sender is the one part injected.
package me.fixeddev.commandflow.annotated.part

class PartInjector {
  fun install(module: Any) {}
  companion object { @JvmStatic fun create() = PartInjector() }
}
