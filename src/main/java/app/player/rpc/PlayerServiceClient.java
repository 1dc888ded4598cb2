/*
 * Client side of the player service. Each PlayerService method sends one Thrift call on the output
 * protocol and then blocks until it has read the matching reply from the input protocol. Every
 * method follows the same order: bump sequenceId, write the call header and its argument struct,
 * and flush. It then reads the reply header, rethrows a server exception reply, checks the
 * sequence id and parses the result struct. The counter and both protocols are shared fields, so
 * calls on one instance must run one after another and never interleave.
 */
package app.player.rpc;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import status.StatusCallback;

public class PlayerServiceClient
  implements TServiceClient, PlayerService
{
  /**
   * Id of the most recent request. Each call pre-increments it and expects the reply to echo the
   * same value, so a fresh client sends 1 first. Past Integer.MAX_VALUE it wraps to a negative
   * number, which the equality check still accepts as long as the server echoes it back.
   */
  public int sequenceId;
  /**
   * May be the same object as outputProtocol when the client is built from a single protocol.
   */
  public TProtocol inputProtocol;
  public TProtocol outputProtocol;
  
  /**
   * Builds clients for code that works through TServiceClientFactory. The one-argument form reads
   * and writes on the same protocol.
   */
  public static class ClientFactory
    implements TServiceClientFactory<PlayerServiceClient>
  {
    @Override
    public PlayerServiceClient getClient(TProtocol prot)
    {
      return new PlayerServiceClient(prot, prot);
    }
    
    @Override
    public PlayerServiceClient getClient(TProtocol iprot, TProtocol oprot)
    {
      return new PlayerServiceClient(iprot, oprot);
    }
  }
  
  /**
   * Stores both protocols without checking them; a null protocol fails only on the first call,
   * with a NullPointerException rethrown by that call.
   */
  public PlayerServiceClient(TProtocol iprot, TProtocol oprot)
  {
    inputProtocol = iprot;
    outputProtocol = oprot;
  }
  
  @Override
  public TProtocol getInputProtocol()
  {
    return inputProtocol;
  }
  
  @Override
  public TProtocol getOutputProtocol()
  {
    return outputProtocol;
  }
  
  @Override
  public void addStatusCallback(StatusCallback cb)
  {
    try
    {
      // Type 1 marks a Thrift CALL. Pre-incrementing here fixes the id that the reply check below
      // compares against.
      this.outputProtocol.writeMessageBegin(new TMessage("addStatusCallback", (byte)1, ++sequenceId));
      
      AddStatusCallbackArgs args = new AddStatusCallbackArgs(cb);
      args.write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      // Flushing before the read makes a buffered transport send the request; otherwise
      // readMessageBegin could wait for a reply to a request that never left.
      this.outputProtocol.getTransport().flush();
      

      TMessage msg = this.inputProtocol.readMessageBegin();
      // Type 3 is a Thrift EXCEPTION reply. The error is decoded from the body and the message end
      // is consumed before it is rethrown, which keeps the input aligned for the next call.
      if (msg.type == 3)
      {
        TApplicationException x = TApplicationException.read(this.inputProtocol);
        this.inputProtocol.readMessageEnd();
        throw x;
      }
      // Error code 4 is BAD_SEQUENCE_ID. For example, request 7 answered with seqid 6 fails here,
      // and the unread reply body stays on the input.
      if (msg.seqid != this.sequenceId) {
        throw new TApplicationException(4, "addStatusCallback failed: out of sequence response");
      }
      AddStatusCallbackResult result = new AddStatusCallbackResult();
      // The reply struct has no fields to keep. Reading it only drains the struct so that
      // readMessageEnd lines up.
      result.read(this.inputProtocol);
      this.inputProtocol.readMessageEnd();
      
      return;
    }
    catch (Throwable undeclared)
    {
      // Catches every failure, checked TException included, and rethrows it unchanged, because the
      // PlayerService methods declare no checked exceptions.
      throw sneakyThrow(undeclared);
    }
  }
  
  /**
   * Same exchange as addStatusCallback, with the callback sent as the removal argument.
   */
  @Override
  public void removeStatusCallback(StatusCallback cb)
  {
    try
    {
      this.outputProtocol.writeMessageBegin(new TMessage("removeStatusCallback", (byte)1, ++sequenceId));
      
      RemoveStatusCallbackArgs args = new RemoveStatusCallbackArgs(cb);
      args.write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      this.outputProtocol.getTransport().flush();
      

      TMessage msg = this.inputProtocol.readMessageBegin();
      if (msg.type == 3)
      {
        TApplicationException x = TApplicationException.read(this.inputProtocol);
        this.inputProtocol.readMessageEnd();
        throw x;
      }
      if (msg.seqid != this.sequenceId) {
        throw new TApplicationException(4, "removeStatusCallback failed: out of sequence response");
      }
      RemoveStatusCallbackResult result = new RemoveStatusCallbackResult();
      result.read(this.inputProtocol);
      this.inputProtocol.readMessageEnd();
      
      return;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }
  
  @Override
  public SimplePlayerMediaInfo getMediaInfo()
  {
    try
    {
      this.outputProtocol.writeMessageBegin(new TMessage("getMediaInfo", (byte)1, ++sequenceId));
      
      GetMediaInfoArgs args = new GetMediaInfoArgs();
      args.write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      this.outputProtocol.getTransport().flush();
      

      TMessage msg = this.inputProtocol.readMessageBegin();
      if (msg.type == 3)
      {
        TApplicationException x = TApplicationException.read(this.inputProtocol);
        this.inputProtocol.readMessageEnd();
        throw x;
      }
      if (msg.seqid != this.sequenceId) {
        throw new TApplicationException(4, "getMediaInfo failed: out of sequence response");
      }
      GetMediaInfoResult result = new GetMediaInfoResult();
      result.read(this.inputProtocol);
      this.inputProtocol.readMessageEnd();
      
      // A non-null success struct is returned first; otherwise a non-null ue is thrown. A reply
      // with neither ends in error code 5, MISSING_RESULT.
      if (result.success != null) {
        return result.success;
      }
      if (result.ue != null) {
        throw result.ue;
      }
      throw new TApplicationException(5, "getMediaInfo failed: unknown result");
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }
  
  @Override
  public void setMediaSource(String source, String metadata, boolean playOnResume, boolean loop, String extra)
  {
    try
    {
      this.outputProtocol.writeMessageBegin(new TMessage("setMediaSource", (byte)1, ++sequenceId));
      
      // All five arguments travel in one struct, in the order given, with no checks on the client
      // side.
      SetMediaSourceArgs args = new SetMediaSourceArgs(source, metadata, playOnResume, loop, extra);
      args.write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      this.outputProtocol.getTransport().flush();
      

      TMessage msg = this.inputProtocol.readMessageBegin();
      if (msg.type == 3)
      {
        TApplicationException x = TApplicationException.read(this.inputProtocol);
        this.inputProtocol.readMessageEnd();
        throw x;
      }
      if (msg.seqid != this.sequenceId) {
        throw new TApplicationException(4, "setMediaSource failed: out of sequence response");
      }
      SetMediaSourceResult result = new SetMediaSourceResult();
      result.read(this.inputProtocol);
      this.inputProtocol.readMessageEnd();
      // A void call can still fail remotely: a non-null ue in the result is thrown instead of
      // returning normally.
      if (result.ue != null) {
        throw result.ue;
      }
      return;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }
  
  @Override
  public SimplePlayerStatus getStatus()
  {
    try
    {
      this.outputProtocol.writeMessageBegin(new TMessage("getStatus", (byte)1, ++sequenceId));
      
      GetStatusArgs args = new GetStatusArgs();
      args.write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      this.outputProtocol.getTransport().flush();
      

      TMessage msg = this.inputProtocol.readMessageBegin();
      if (msg.type == 3)
      {
        TApplicationException x = TApplicationException.read(this.inputProtocol);
        this.inputProtocol.readMessageEnd();
        throw x;
      }
      if (msg.seqid != this.sequenceId) {
        throw new TApplicationException(4, "getStatus failed: out of sequence response");
      }
      GetStatusResult result = new GetStatusResult();
      result.read(this.inputProtocol);
      this.inputProtocol.readMessageEnd();
      
      if (result.success != null) {
        return result.success;
      }
      if (result.ue != null) {
        throw result.ue;
      }
      // Reached when the reply parsed but held neither a status nor ue.
      throw new TApplicationException(5, "getStatus failed: unknown result");
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }
  
  @Override
  public void seek(SeekType type, long amountMs)
  {
    try
    {
      this.outputProtocol.writeMessageBegin(new TMessage("seek", (byte)1, ++sequenceId));
      
      // The mode and amount pass through unchanged; the client does no range check, so a negative
      // amountMs reaches the server as is.
      SeekArgs args = new SeekArgs(type, amountMs);
      args.write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      this.outputProtocol.getTransport().flush();
      

      TMessage msg = this.inputProtocol.readMessageBegin();
      if (msg.type == 3)
      {
        TApplicationException x = TApplicationException.read(this.inputProtocol);
        this.inputProtocol.readMessageEnd();
        throw x;
      }
      if (msg.seqid != this.sequenceId) {
        throw new TApplicationException(4, "seek failed: out of sequence response");
      }
      SeekResult result = new SeekResult();
      result.read(this.inputProtocol);
      this.inputProtocol.readMessageEnd();
      if (result.ue != null) {
        throw result.ue;
      }
      return;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }
  
  @Override
  public void pause()
  {
    try
    {
      this.outputProtocol.writeMessageBegin(new TMessage("pause", (byte)1, ++sequenceId));
      
      PauseArgs args = new PauseArgs();
      args.write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      this.outputProtocol.getTransport().flush();
      

      TMessage msg = this.inputProtocol.readMessageBegin();
      if (msg.type == 3)
      {
        TApplicationException x = TApplicationException.read(this.inputProtocol);
        this.inputProtocol.readMessageEnd();
        throw x;
      }
      if (msg.seqid != this.sequenceId) {
        throw new TApplicationException(4, "pause failed: out of sequence response");
      }
      // Only ue matters in this void reply; a result without it means the pause was accepted.
      PauseResult result = new PauseResult();
      result.read(this.inputProtocol);
      this.inputProtocol.readMessageEnd();
      if (result.ue != null) {
        throw result.ue;
      }
      return;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }
  
  @Override
  public void play()
  {
    try
    {
      this.outputProtocol.writeMessageBegin(new TMessage("play", (byte)1, ++sequenceId));
      
      PlayArgs args = new PlayArgs();
      args.write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      this.outputProtocol.getTransport().flush();
      

      TMessage msg = this.inputProtocol.readMessageBegin();
      if (msg.type == 3)
      {
        TApplicationException x = TApplicationException.read(this.inputProtocol);
        this.inputProtocol.readMessageEnd();
        throw x;
      }
      if (msg.seqid != this.sequenceId) {
        throw new TApplicationException(4, "play failed: out of sequence response");
      }
      // Same reply handling as pause: the result is drained and only a non-null ue turns into an
      // exception.
      PlayResult result = new PlayResult();
      result.read(this.inputProtocol);
      this.inputProtocol.readMessageEnd();
      if (result.ue != null) {
        throw result.ue;
      }
      return;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }
  
  @Override
  public void stop()
  {
    try
    {
      this.outputProtocol.writeMessageBegin(new TMessage("stop", (byte)1, ++sequenceId));
      
      StopArgs args = new StopArgs();
      args.write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      this.outputProtocol.getTransport().flush();
      

      TMessage msg = this.inputProtocol.readMessageBegin();
      if (msg.type == 3)
      {
        TApplicationException x = TApplicationException.read(this.inputProtocol);
        this.inputProtocol.readMessageEnd();
        throw x;
      }
      if (msg.seqid != this.sequenceId) {
        throw new TApplicationException(4, "stop failed: out of sequence response");
      }
      // The stop reply is handled like pause and play, so success is signalled only by the absence
      // of ue.
      StopResult result = new StopResult();
      result.read(this.inputProtocol);
      this.inputProtocol.readMessageEnd();
      if (result.ue != null) {
        throw result.ue;
      }
      return;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }
  
  @Override
  public long getDuration()
  {
    try
    {
      this.outputProtocol.writeMessageBegin(new TMessage("getDuration", (byte)1, ++sequenceId));
      
      GetDurationArgs args = new GetDurationArgs();
      args.write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      this.outputProtocol.getTransport().flush();
      

      TMessage msg = this.inputProtocol.readMessageBegin();
      if (msg.type == 3)
      {
        TApplicationException x = TApplicationException.read(this.inputProtocol);
        this.inputProtocol.readMessageEnd();
        throw x;
      }
      if (msg.seqid != this.sequenceId) {
        throw new TApplicationException(4, "getDuration failed: out of sequence response");
      }
      GetDurationResult result = new GetDurationResult();
      result.read(this.inputProtocol);
      this.inputProtocol.readMessageEnd();
      
      // A long success cannot be null, so presence comes from the first isset flag. Without that
      // check, an absent value would be returned as the default 0.
      if (GetDurationResult.issetFlags(result)[0]) {
        return result.success;
      }
      if (result.ue != null) {
        throw result.ue;
      }
      throw new TApplicationException(5, "getDuration failed: unknown result");
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }
  
  @Override
  public long getPosition()
  {
    try
    {
      this.outputProtocol.writeMessageBegin(new TMessage("getPosition", (byte)1, ++sequenceId));
      
      GetPositionArgs args = new GetPositionArgs();
      args.write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      this.outputProtocol.getTransport().flush();
      

      TMessage msg = this.inputProtocol.readMessageBegin();
      if (msg.type == 3)
      {
        TApplicationException x = TApplicationException.read(this.inputProtocol);
        this.inputProtocol.readMessageEnd();
        throw x;
      }
      if (msg.seqid != this.sequenceId) {
        throw new TApplicationException(4, "getPosition failed: out of sequence response");
      }
      GetPositionResult result = new GetPositionResult();
      result.read(this.inputProtocol);
      this.inputProtocol.readMessageEnd();
      
      // Same presence test as getDuration, so a reply lacking the position does not read as
      // position 0.
      if (GetPositionResult.issetFlags(result)[0]) {
        return result.success;
      }
      if (result.ue != null) {
        throw result.ue;
      }
      throw new TApplicationException(5, "getPosition failed: unknown result");
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }
  
  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
  {
    // The cast to T is erased at run time, so the throwable leaves exactly as caught. The
    // RuntimeException return type exists only so callers can write throw sneakyThrow(...) and
    // satisfy the compiler's flow checks.
    throw (T) thrown;
  }
}
