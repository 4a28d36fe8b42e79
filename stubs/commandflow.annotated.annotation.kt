// Stand-in for commandflow: me.fixeddev.commandflow.annotated.annotation.
package me.fixeddev.commandflow.annotated.annotation

annotation class Command(val names: Array<String>, val permission: String = "")
