// Stand-in for commandflow.
package me.fixeddev.commandflow.annotated.annotation

annotation class Command(val names: Array<String>, val permission: String = "")
