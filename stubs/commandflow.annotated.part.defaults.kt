// Stand-in for commandflow: me.fixeddev.commandflow.annotated.part.defaults.
package me.fixeddev.commandflow.annotated.part.defaults

class DefaultsModule
