package manager

/** Whether the voice dialog is recording, as its mic toggle last set it. */
object RecordingPreferences {
    @Volatile
    var isRecordingOn = false

    fun setRecording(value: Boolean) {
        isRecordingOn = value
    }
}
