// Stand-in for commandflow.
package me.fixeddev.commandflow.annotated.part.defaults

class DefaultsModule
