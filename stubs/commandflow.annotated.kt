// Stand-in for commandflow.
package me.fixeddev.commandflow.annotated

import me.fixeddev.commandflow.annotated.annotation.Command
import org.bukkit.command.CommandSender

interface CommandClass

// The first argument picks the method; "" names the bare command.
class AnnotatedCommandTreeBuilder {
  fun fromClass(commands: CommandClass) = commands.javaClass.getAnnotation(Command::class.java).names.map { name ->
    name to { sender: CommandSender, argument: String ->
      val method = commands.javaClass.methods.first { argument in (it.getAnnotation(Command::class.java)?.names ?: arrayOf()) }
      val permission = method.getAnnotation(Command::class.java).permission
      if (permission == "" || sender.hasPermission(permission)) method(commands, sender) else sender.sendMessage("No permission.")
    }
  }
  /**
   * The injector is ignored here, whereas commandflow resolves method parameters through it.
   */
  companion object { @JvmStatic fun create(injector: Any) = AnnotatedCommandTreeBuilder() }
}
