/*
 * Marshals NdrAddr to and from a binary stream and XML, extending ReplyMarshaller, whose inherited
 * fields are always processed before those declared here. Six fields are added: two enums, two
 * strings, a DateAndHms and an AddrReply array. Each field has its own AttributeMarshaller, all
 * created in initialise, which must run before any conversion because the fields stay null until
 * then. marshall and the protected unmarshall walk the six fields in one fixed order that the
 * binary format depends on. toXml emits one named child element per non-null field, and fromXml
 * routes every child element through attributeFromXml by name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.AddresseeType;
import selveria.cfmu.cua.domain.atfcm.CramFormat;
import selveria.cfmu.cua.domain.atfcm.NdrAddr;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

public class NdrAddrMarshaller extends ReplyMarshaller {

  public static final NdrAddrMarshaller instance = new NdrAddrMarshaller(NdrAddr.class, false, false);

  /**
   * Constant names double as XML tags. attributeFromXml has cases for the six constants after
   * error. timeStamp and error parse through valueOf but fall to the superclass.
   */
  public enum Attributes {
    timeStamp,
    error,
    addresseeType,
    cramFormat,
    airNavigationUnitId,
    varDescription,
    modified,
    replies
  }

  public AttributeMarshaller<Attributes> _addresseeType;
  public AttributeMarshaller<Attributes> _cramFormat;
  public AttributeMarshaller<Attributes> _airNavigationUnitId;
  public AttributeMarshaller<Attributes> _varDescription;
  public AttributeMarshaller<Attributes> _modified;
  public AttributeMarshaller<Attributes> _replies;

  protected NdrAddrMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    // The enum fields wrap the AddresseeType and CramFormat marshallers in EnumTypeMarshaller.
    // Both string fields share the one StringTypeMarshaller instance.
    _addresseeType = new AttributeMarshaller(new EnumTypeMarshaller(AddresseeTypeMarshaller.instance));
    _cramFormat = new AttributeMarshaller(new EnumTypeMarshaller(CramFormatMarshaller.instance));
    _airNavigationUnitId = new AttributeMarshaller(StringTypeMarshaller.instance);
    _varDescription = new AttributeMarshaller(StringTypeMarshaller.instance);
    // modified and replies take the type marshaller of another marshaller's singleton, so those
    // singletons are read at the moment initialise runs.
    _modified = new AttributeMarshaller(DateAndHmsMarshaller.instance.getTypeMarshaller());
    _replies = new AttributeMarshaller(new ArrayTypeMarshaller(AddrReplyMarshaller.instance.getTypeMarshaller()));
  }

  @Override
  public void marshall(Object t, BinaryMarshaller<?> stream, MarshallingContext context) {
    // Binary order: superclass fields, then addresseeType, cramFormat, airNavigationUnitId,
    // varDescription, modified and replies. Inserting, removing or moving a field here without the
    // same change in unmarshall shifts every later read.
    super.marshall(t, stream, context);
    NdrAddr v = NdrAddr.class.cast(t);
    _addresseeType.marshall(v.getAddresseeType(), stream, context);
    _cramFormat.marshall(v.getCramFormat(), stream, context);
    _airNavigationUnitId.marshall(v.getAirNavigationUnitId(), stream, context);
    _varDescription.marshall(v.getVarDescription(), stream, context);
    _modified.marshall(v.getModified(), stream, context);
    _replies.marshall(v.getReplies(), stream, context);
  }

  @Override
  public NdrAddr unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    NdrAddr v = new NdrAddr();
    unmarshall(v, stream, context);
    return v;
  }

  /**
   * Reads the six fields in the same order marshall writes them. Each cast fails with
   * ClassCastException if a decoded value has an unexpected type.
   */
  protected void unmarshall(NdrAddr v, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(v, stream, context);
    v.setAddresseeType((AddresseeType) _addresseeType.unmarshall(stream, context));
    v.setCramFormat((CramFormat) _cramFormat.unmarshall(stream, context));
    v.setAirNavigationUnitId((String) _airNavigationUnitId.unmarshall(stream, context));
    v.setVarDescription((String) _varDescription.unmarshall(stream, context));
    v.setModified((DateAndHms) _modified.unmarshall(stream, context));
    v.setReplies((selveria.cfmu.cua.domain.atfcm.AddrReply[]) _replies.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object t, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(t, stream, context);
    NdrAddr v = NdrAddr.class.cast(t);

    // Each null field is skipped entirely rather than written empty. For example, an NdrAddr with
    // only cramFormat and replies set produces just those two elements after the inherited ones.
    // Reading that back calls only their two setters.
    if (v.getAddresseeType() != null) {
      stream.startNode(Attributes.addresseeType.name());
      _addresseeType.toXml(v.getAddresseeType(), stream, context);
      stream.endNode();
    }

    if (v.getCramFormat() != null) {
      stream.startNode(Attributes.cramFormat.name());
      _cramFormat.toXml(v.getCramFormat(), stream, context);
      stream.endNode();
    }

    if (v.getAirNavigationUnitId() != null) {
      stream.startNode(Attributes.airNavigationUnitId.name());
      _airNavigationUnitId.toXml(v.getAirNavigationUnitId(), stream, context);
      stream.endNode();
    }

    if (v.getVarDescription() != null) {
      stream.startNode(Attributes.varDescription.name());
      _varDescription.toXml(v.getVarDescription(), stream, context);
      stream.endNode();
    }

    if (v.getModified() != null) {
      stream.startNode(Attributes.modified.name());
      _modified.toXml(v.getModified(), stream, context);
      stream.endNode();
    }

    if (v.getReplies() != null) {
      stream.startNode(Attributes.replies.name());
      _replies.toXml(v.getReplies(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public NdrAddr fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    NdrAddr v = new NdrAddr();

    // Element order in the XML is free, since each child is matched by name. A field that appears
    // twice is set twice, so the later value wins.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(v, stream, context);
      stream.moveUp();
    }

    return v;
  }

  protected boolean attributeFromXml(NdrAddr t, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean matched = false;

    Attributes attribute = null;
    // If valueOf fails, attribute is still null, so the exception is ignored and the name is
    // offered to the superclass. If the failure comes from one of the fromXml calls inside a case,
    // attribute is set and the exception is rethrown rather than masked.
    try {
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute) {
        case addresseeType:
          t.setAddresseeType((AddresseeType) _addresseeType.fromXml(stream, context));
          matched = true;
          break;
        case cramFormat:
          t.setCramFormat((CramFormat) _cramFormat.fromXml(stream, context));
          matched = true;
          break;
        case airNavigationUnitId:
          t.setAirNavigationUnitId((String) _airNavigationUnitId.fromXml(stream, context));
          matched = true;
          break;
        case varDescription:
          t.setVarDescription((String) _varDescription.fromXml(stream, context));
          matched = true;
          break;
        case modified:
          t.setModified((DateAndHms) _modified.fromXml(stream, context));
          matched = true;
          break;
        case replies:
          t.setReplies((selveria.cfmu.cua.domain.atfcm.AddrReply[]) _replies.fromXml(stream, context));
          matched = true;
          break;
      }
    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    }

    // Runs for names that are not in Attributes and for timeStamp and error, which have no case in
    // the switch.
    if (!matched) {
      matched = super.attributeFromXml(t, stream, context);
    }

    // Example: element "foo" is matched by neither level, so this throws "No attribute foo in
    // class NdrAddr".
    if (!matched) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NdrAddr");
    }

    return matched;
  }

}
