/*
 * Pairs a song name with a mutable playing flag, which starts false.
 */
package pion.tech.flashcall.framework.presentation.ringtone

data class RingtoneObject(
	val songName: String = "",
	var isPlaying: Boolean = false
)
