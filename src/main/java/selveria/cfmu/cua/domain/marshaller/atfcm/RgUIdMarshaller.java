/*
 * Converts RgUId objects to and from binary and XML, covering two int attributes, rgId and
 * rgVersion, either of which may be null. The binary form writes a boolean presence flag before
 * each attribute and the int only when the flag is true, rgId first. unmarshall consumes the
 * stream in that same order. The XML form emits one child node per non-null attribute, named by
 * its Attributes constant. fromXml dispatches each child by name and rejects unknown ones. The
 * binary paths use the fields built in initialise, while the XML paths call the int type
 * marshaller directly.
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
import selveria.cfmu.cua.domain.atfcm.RgUId;

public class RgUIdMarshaller extends ClassMarshaller {

  /**
   * The constant names are also the XML node names used in both directions.
   */
  public enum Attributes {
    rgId, rgVersion
  }

  /**
   * Shared instance for RgUId; _rgId and _rgVersion remain null until initialise runs.
   */
  public static final RgUIdMarshaller instance =
    new RgUIdMarshaller(RgUId.class, false, false);

  protected RgUIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  public AttributeMarshaller<Attributes> _rgId;
  public AttributeMarshaller<Attributes> _rgVersion;

  @Override
  public void initialise() {
    super.initialise();

    _rgId = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _rgVersion = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
  }

  public void marshall(Object o, BinaryMarshaller<?> stream,
      MarshallingContext context) {

    RgUId value = RgUId.class.cast(o);

    // Example: rgId 12 with rgVersion null writes true, then 12, then false; a reader must take
    // the flag before deciding whether an int follows.
    boolean rgIdNotNull = !value.isRgIdNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(rgIdNotNull, stream, context);
    if(rgIdNotNull) {
      _rgId.marshall(value.getRgId(), stream, context);
    }

    boolean rgVersionNotNull = !value.isRgVersionNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(rgVersionNotNull, stream, context);
    if(rgVersionNotNull) {
      _rgVersion.marshall(value.getRgVersion(), stream, context);
    }
  }

  @Override
  public RgUId unmarshall(BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {
    // Attributes whose flag reads false keep whatever value a new RgUId holds.
    RgUId value = new RgUId();
    unmarshall(value,stream,context);
    return value;
  }

  /**
   * Protected so that a subclass can fill its own instance. The flag-then-value reads must mirror
   * marshall exactly, or later fields shift and are misread.
   */
  protected void unmarshall(RgUId value, BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {

    boolean rgIdNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if(rgIdNotNull) {
      value.setRgId(_rgId.unmarshallInt(stream, context));
    }

    boolean rgVersionNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if(rgVersionNotNull) {
      value.setRgVersion(_rgVersion.unmarshallInt(stream, context));
    }
  }

  public void toXml(Object o, XmlMarshaller stream,
      XmlMarshallingContext context) {

    RgUId value = RgUId.class.cast(o);

    // Null attributes produce no node, so an RgUId with both fields null becomes an element with
    // no children.
    if (!value.isRgIdNull()) {
      stream.startNode(Attributes.rgId.name());
      IntTypeMarshaller.instance.toXml(value.getRgId(), false, stream, context);
      stream.endNode();
    }

    if (!value.isRgVersionNull()) {
      stream.startNode(Attributes.rgVersion.name());
      IntTypeMarshaller.instance.toXml(value.getRgVersion(), false, stream, context);
      stream.endNode();
    }
  }

  @Override
  public RgUId fromXml(XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {
    RgUId value = new RgUId();

    // Each child is entered, decoded and left again, which returns the cursor to the parent before
    // the next hasMoreChildren check.
    while(stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(RgUId value,
      XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;

    // attribute remains null only if valueOf rejects the node name. Any IllegalArgumentException
    // thrown during value parsing is rethrown instead.
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());

      switch(attribute) {
      case rgId:
        value.setRgId(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream, context));
        result = true;
        break;
      case rgVersion:
        value.setRgVersion(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream, context));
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

    // Any name other than rgId or rgVersion ends here with an exception naming the node, so the
    // method never returns false.
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName()
        + " in class RgUId");
    }

    return result;
  }

}
