/*
 * Declares EpoxyConfig, an interface with no members.
 */
package pion.tech.flashcall.util

interface EpoxyConfig
