/*
 * Converts RevisionTimes objects to and from a binary stream and an XML tree, covering two int
 * attributes, tis and trs, either of which may be null. In binary form each attribute is preceded
 * by a boolean presence flag, and its int follows only when the flag is true, always tis before
 * trs. The reader must consume flags and values in that same order. In XML each non-null attribute
 * becomes a child node named after its Attributes constant, and reading walks the children and
 * dispatches on the node name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.RevisionTimes;

public class RevisionTimesMarshaller extends ClassMarshaller {

  /**
   * The constant names are also the XML node names used by toXml and attributeFromXml, so renaming
   * one changes the XML format.
   */
  public enum Attributes {
    tis, trs
  }

  /**
   * Shared instance passed to the superclass as neither abstract nor final; its attribute fields
   * stay null until initialise runs.
   */
  public static final RevisionTimesMarshaller instance =
    new RevisionTimesMarshaller(RevisionTimes.class, false, false);

  protected RevisionTimesMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  public AttributeMarshaller<Attributes> _tis;
  public AttributeMarshaller<Attributes> _trs;

  @Override
  public void initialise() {
    super.initialise();

    // Only the binary paths use these fields; the XML paths call the int type marshaller directly.
    _tis = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _trs = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
  }

  public void marshall(Object o, BinaryMarshaller<?> stream,
      MarshallingContext context) {

    RevisionTimes value = RevisionTimes.class.cast(o);

    // Example: with tis set to 5 and trs null, the stream receives true, then 5, then false, and
    // nothing more for trs.
    boolean tisNotNull = !value.isTisNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(tisNotNull, stream, context);
    if(tisNotNull) {
      _tis.marshall(value.getTis(), stream, context);
    }

    boolean trsNotNull = !value.isTrsNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(trsNotNull, stream, context);
    if(trsNotNull) {
      _trs.marshall(value.getTrs(), stream, context);
    }
  }

  @Override
  public RevisionTimes unmarshall(BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {
    // Any attribute whose flag reads false is left at whatever a new RevisionTimes holds.
    RevisionTimes value = new RevisionTimes();
    unmarshall(value,stream,context);
    return value;
  }

  /**
   * Protected so a subclass can fill an instance it created itself. The reads must mirror marshall
   * exactly, one flag then an optional value per attribute, or every later field is misread.
   */
  protected void unmarshall(RevisionTimes value, BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {

    boolean tisNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if(tisNotNull) {
      value.setTis(_tis.unmarshallInt(stream, context));
    }

    boolean trsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if(trsNotNull) {
      value.setTrs(_trs.unmarshallInt(stream, context));
    }
  }

  public void toXml(Object o, XmlMarshaller stream,
      XmlMarshallingContext context) {

    RevisionTimes value = RevisionTimes.class.cast(o);

    // Null attributes are left out rather than written as empty nodes; fromXml accepts this
    // because it sets only what appears.
    if (!value.isTisNull()) {
      stream.startNode(Attributes.tis.name());
      IntTypeMarshaller.instance.toXml(value.getTis(), false, stream, context);
      stream.endNode();
    }

    if (!value.isTrsNull()) {
      stream.startNode(Attributes.trs.name());
      IntTypeMarshaller.instance.toXml(value.getTrs(), false, stream, context);
      stream.endNode();
    }
  }

  @Override
  public RevisionTimes fromXml(XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {
    RevisionTimes value = new RevisionTimes();

    // Each child is entered, decoded and left again, so the cursor is back at the parent before
    // the next hasMoreChildren check. An unknown child aborts the whole read through the exception
    // from attributeFromXml.
    while(stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(RevisionTimes value,
      XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;

    // attribute stays null only when valueOf rejects the node name. An IllegalArgumentException
    // thrown later while parsing the value is rethrown rather than treated as an unknown name.
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());

      switch(attribute) {
      case tis:
        value.setTis(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream, context));
        result = true;
        break;
      case trs:
        value.setTrs(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream, context));
        result = true;
        break;
      default:
        break;
      }

    } catch(IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
      // Not this one
    }

    // A node name not in Attributes gets here; a child named foo gives "No attribute foo in class
    // RevisionTimes". The method therefore never returns false.
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName()
        + " in class RevisionTimes");
    }

    return result;
  }

}
