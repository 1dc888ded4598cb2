package app.player.rpc;

/**
 * Reply of getDuration: milliseconds in field 0, or the declared exception.
 */
public final class GetDurationResult
  extends LongResult
{
}
