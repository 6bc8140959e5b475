package app.tts

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/** Text to speech for the word detail sheet; [ready] once the engine has started with English. */
class TtsUtility(context: Context) : TextToSpeech.OnInitListener {
    @JvmField
    var ready = false

    @JvmField
    var textToSpeech: TextToSpeech? = TextToSpeech(context, this)

    override fun onInit(status: Int) {
        ready = status == TextToSpeech.SUCCESS &&
            textToSpeech?.setLanguage(Locale.US)?.let { it >= TextToSpeech.LANG_AVAILABLE } == true
    }

    fun shutdown() {
        textToSpeech?.shutdown()
        textToSpeech = null
        ready = false
    }
}
