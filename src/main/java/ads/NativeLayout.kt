package ads

/** The native ad templates a screen asks for, by size. */
enum class NativeLayout {
    NATIVE_3A,
    NATIVE_5A,
    NATIVE_6B,
    FULL_SCREEN_NATIVE
}
