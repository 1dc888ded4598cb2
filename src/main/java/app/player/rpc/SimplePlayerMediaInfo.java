/*
 * Media description exchanged with the player service: three optional strings, source, metadata
 * and extra, carried as Thrift fields 1 to 3. read and write move the fields to and from a
 * protocol. A null field is omitted on write, and a field absent from the input is left unchanged
 * on read. The generic TBase accessors reach the same fields through the Fields ids. Equality and
 * ordering treat null as absent and otherwise compare the strings.
 */
package app.player.rpc;

import java.io.Serializable;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

public class SimplePlayerMediaInfo
  implements TBase, Serializable
{
  public String source;
  public String metadata;
  public String extra;
  /**
   * Type code 11 is the Thrift STRING type. These ids must match both the Fields constants and the
   * cases in read.
   */
  public static final TField SOURCE_FIELD_DESC = new TField("source", (byte)11, (short)1);
  public static final TField METADATA_FIELD_DESC = new TField("metadata", (byte)11, (short)2);
  public static final TField EXTRA_FIELD_DESC = new TField("extra", (byte)11, (short)3);
  
  public String getSource()
  {
    return this.source;
  }
  
  public String getMetadata()
  {
    return this.metadata;
  }
  
  public String getExtra()
  {
    return this.extra;
  }

  /**
   * The struct's fields by id, as TBase's generic accessors name them.
   */
  public enum Fields
    implements TFieldIdEnum
  {
    /**
     * Ids 1 to 3 match the field descriptors above and the switch in read.
     */
    SOURCE((short)1, "source"),  METADATA((short)2, "metadata"),  EXTRA((short)3, "extra");
    
    private final short id;
    private final String name;
    
    Fields(short id, String name)
    {
      this.id = id;
      this.name = name;
    }
    
    public short getThriftFieldId()
    {
      return this.id;
    }
    
    public String getFieldName()
    {
      return this.name;
    }
  }
  
  /**
   * Linear search over the three constants. An id with no field, such as 4, returns null.
   */
  public TFieldIdEnum fieldForId(int id)
  {
    for (Fields f : Fields.values()) {
      if (f.id == id) {
        return f;
      }
    }
    return null;
  }
  
  /**
   * A field counts as set exactly when its string is non-null, so an empty string is set.
   */
  public boolean isSet(TFieldIdEnum field)
  {
    return getFieldValue(field) != null;
  }
  
  /**
   * The cast accepts only Fields constants, and a null field throws NullPointerException in the
   * switch. Any constant other than SOURCE or METADATA falls to the default branch and returns
   * extra.
   */
  public Object getFieldValue(TFieldIdEnum field)
  {
    switch ((Fields)field)
    {
    case SOURCE: 
      return this.source;
    case METADATA: 
      return this.metadata;
    default: 
      return this.extra;
    }
  }
  
  /**
   * The value must be a String or null; anything else fails the cast with ClassCastException.
   */
  public void setFieldValue(TFieldIdEnum field, Object value)
  {
    switch ((Fields)field)
    {
    case SOURCE: 
      this.source = (String)value;
      break;
    case METADATA: 
      this.metadata = (String)value;
      break;
    default: 
      this.extra = (String)value;
    }
  }
  
  /**
   * Copies the references. Strings are immutable, so changing a field on either object never
   * affects the other.
   */
  public TBase deepCopy()
  {
    SimplePlayerMediaInfo copy = new SimplePlayerMediaInfo();
    copy.source = this.source;
    copy.metadata = this.metadata;
    copy.extra = this.extra;
    return copy;
  }
  
  public void clear()
  {
    this.source = null;
    this.metadata = null;
    this.extra = null;
  }
  
  /**
   * Starts from the current values: a field missing from the input keeps whatever this object
   * already held, so clear a reused instance before reading into it.
   */
  public void read(TProtocol iprot)
    throws TException
  {
    TField field = null;
    
    iprot.readStructBegin();
    for (;;)
    {
      field = iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      switch (field.id)
      {
      case 1: 
        // A field with the right id but a non-STRING type is skipped rather than rejected; an int
        // sent as field 1 leaves source unchanged.
        if (field.type == 11)
        {
          this.source = iprot.readString();
        }
        else
        {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 2: 
        if (field.type == 11)
        {
          this.metadata = iprot.readString();
        }
        else
        {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 3: 
        if (field.type == 11)
        {
          this.extra = iprot.readString();
        }
        else
        {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      default: 
        // Unknown ids are skipped, so extra fields in the input do not break parsing.
        TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    

    validate();
  }
  
  public void write(TProtocol oprot)
    throws TException
  {
    validate();
    
    oprot.writeStructBegin(new TStruct("SimplePlayerMediaInfo"));
    // Null fields are left out entirely, so a reader sees them as absent rather than empty.
    if (this.source != null)
    {
      oprot.writeFieldBegin(SOURCE_FIELD_DESC);
      oprot.writeString(this.source);
      oprot.writeFieldEnd();
    }
    if (this.metadata != null)
    {
      oprot.writeFieldBegin(METADATA_FIELD_DESC);
      oprot.writeString(this.metadata);
      oprot.writeFieldEnd();
    }
    if (this.extra != null)
    {
      oprot.writeFieldBegin(EXTRA_FIELD_DESC);
      oprot.writeString(this.extra);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
  
  public String toString()
  {
    // Null fields print as the word null, so a null field and the string "null" look alike in the
    // output.
    StringBuilder sb = new StringBuilder("SimplePlayerMediaInfo(");
    sb.append("source:");
    if (this.source == null) {
      sb.append("null");
    } else {
      sb.append(this.source);
    }
    sb.append(", ");
    sb.append("metadata:");
    if (this.metadata == null) {
      sb.append("null");
    } else {
      sb.append(this.metadata);
    }
    sb.append(", ");
    sb.append("extra:");
    if (this.extra == null) {
      sb.append("null");
    } else {
      sb.append(this.extra);
    }
    sb.append(")");
    return sb.toString();
  }
  
  public void validate() {}
  
  public boolean equals(Object that)
  {
    if (that == null) {
      return false;
    }
    if ((that instanceof SimplePlayerMediaInfo)) {
      return isEqualTo((SimplePlayerMediaInfo)that);
    }
    return false;
  }
  
  public boolean isEqualTo(SimplePlayerMediaInfo that)
  {
    if (that == null) {
      return false;
    }
    // Presence must match before content is compared: null equals only null, and null against any
    // string, even an empty one, is unequal.
    boolean this_present_source = this.source != null;
    boolean that_present_source = that.source != null;
    if ((this_present_source) || (that_present_source)) {
      if ((!this_present_source) || (!that_present_source)) {
        return false;
      }
    }
    if (this.source != null)
    {
      if (!this.source.equals(that.source)) {
        return false;
      }
    }
    boolean this_present_metadata = this.metadata != null;
    boolean that_present_metadata = that.metadata != null;
    if ((this_present_metadata) || (that_present_metadata)) {
      if ((!this_present_metadata) || (!that_present_metadata)) {
        return false;
      }
    }
    if (this.metadata != null)
    {
      if (!this.metadata.equals(that.metadata)) {
        return false;
      }
    }
    boolean this_present_extra = this.extra != null;
    boolean that_present_extra = that.extra != null;
    if ((this_present_extra) || (that_present_extra)) {
      if ((!this_present_extra) || (!that_present_extra)) {
        return false;
      }
    }
    if (this.extra != null)
    {
      if (!this.extra.equals(that.extra)) {
        return false;
      }
    }
    return true;
  }
  
  public int hashCode()
  {
    // Returns 0 for every instance. This stays consistent with equals but puts all instances in
    // the same hash bucket.
    return 0;
  }
  
  public int compareTo(Object o)
  {
    // Objects of another class are ordered by class name; a null argument throws
    // NullPointerException at getClass.
    if (!getClass().equals(o.getClass())) {
      return getClass().getName().compareTo(o.getClass().getName());
    }
    SimplePlayerMediaInfo other = (SimplePlayerMediaInfo)o;
    int lastComparison = 0;
    
    // Presence is compared before content, and TBaseHelper orders false before true, so an object
    // lacking source sorts ahead of one that has it. After that the strings compare
    // lexicographically.
    lastComparison = TBaseHelper.compareTo(this.source != null, other.source != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.source != null)
    {
      lastComparison = TBaseHelper.compareTo(this.source, other.source);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.metadata != null, other.metadata != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.metadata != null)
    {
      lastComparison = TBaseHelper.compareTo(this.metadata, other.metadata);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.extra != null, other.extra != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.extra != null)
    {
      lastComparison = TBaseHelper.compareTo(this.extra, other.extra);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field is equal or absent on both sides, which agrees with isEqualTo.
    return 0;
  }
}
