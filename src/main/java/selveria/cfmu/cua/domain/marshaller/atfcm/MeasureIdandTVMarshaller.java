/*
 * Converts MeasureIdandTV objects to and from a binary stream and an XML tree: a measure
 * identifier, a string id and a string array. initialise must run first, because it builds the
 * three attribute marshallers that every other method uses. Binary reading depends on marshall and
 * unmarshall using one fixed property order. XML carries one named child element per non-null
 * property, and fromXml dispatches each child by name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.MeasureIdandTV;
import selveria.cfmu.cua.domain.atfcm.MeasureTypeAndId;

/**
 * Marshaller class for MeasureIdandTV.
 */
public class MeasureIdandTVMarshaller extends ClassMarshaller {
  /**
   * Single instance of MeasureIdandTVMarshaller to use.
   */
  public static final MeasureIdandTVMarshaller instance= new MeasureIdandTVMarshaller(MeasureIdandTV.class, false, false);

  /**
   * The constant names double as XML element names in toXml and attributeFromXml, so renaming one
   * changes the XML format.
   */
  public static enum Attributes {
    measureId,
    tvid,
    offLoadAirspaces
  }

  /**
   * These fields are null until initialise runs, and the read methods cast their results to the
   * type each one was built for.
   */
  public AttributeMarshaller<Attributes> _measureId;
  public AttributeMarshaller<Attributes> _tvid;
  public AttributeMarshaller<Attributes> _offLoadAirspaces;

  protected MeasureIdandTVMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
   */
  @Override
  public void initialise() {
    super.initialise();
    // The measure identifier reuses MeasureTypeAndIdMarshaller's type marshaller, and the airspace
    // list wraps the string marshaller in an ArrayTypeMarshaller, so each element is handled as a
    // string.
    _measureId= new AttributeMarshaller<Attributes>(MeasureTypeAndIdMarshaller.instance.getTypeMarshaller());
    _tvid= new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _offLoadAirspaces= new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
  }

  /**
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object,
   *      selveria.cfmu.common.iem.marshaller.BinaryMarshaller,
   *      selveria.cfmu.common.iem.marshaller.MarshallingContext)
   */
  @Override
  public void marshall(Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    // A non-MeasureIdandTV object fails this cast with ClassCastException; a null o passes it and
    // fails on the first getter.
    selveria.cfmu.cua.domain.atfcm.MeasureIdandTV value= MeasureIdandTV.class.cast(o);
    // Binary order is measureId, tvid, offLoadAirspaces, and unmarshall reads in the same order;
    // changing one side alone misaligns every field after the change.
    _measureId.marshall(value.getMeasureId(), stream, context);
    _tvid.marshall(value.getTvid(), stream, context);
    _offLoadAirspaces.marshall(value.getOffLoadAirspaces(), stream, context);
  }

  /**
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller,
   *      selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
   */
  @Override
  public MeasureIdandTV unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    // Creating the object here and filling it in the protected overload lets a subclass reuse the
    // reading on its own instance.
    MeasureIdandTV value= new MeasureIdandTV();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * To unmarshall the values into the parameter.
   */
  protected void unmarshall(MeasureIdandTV value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    value.setMeasureId((selveria.cfmu.cua.domain.atfcm.MeasureTypeAndId) _measureId.unmarshall(stream, context));
    value.setTvid((String) _tvid.unmarshall(stream, context));
    // The array marshaller's result is cast to String[], which holds only if _offLoadAirspaces
    // keeps its string element marshaller.
    value.setOffLoadAirspaces((String[]) (java.lang.String[]) _offLoadAirspaces.unmarshall(stream, context));
  }

  /**
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object,
   *      selveria.cfmu.common.iem.marshaller.XmlMarshaller,
   *      selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
   */
  @Override
  public void toXml(Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
    selveria.cfmu.cua.domain.atfcm.MeasureIdandTV value= MeasureIdandTV.class.cast(o);
    if (value.getMeasureId() != null) {
      stream.startNode(Attributes.measureId.name());
      _measureId.toXml(value.getMeasureId(), stream, context);
      stream.endNode();
    }
    if (value.getTvid() != null) {
      stream.startNode(Attributes.tvid.name());
      _tvid.toXml(value.getTvid(), stream, context);
      stream.endNode();
    }
    // Only null is skipped, so an empty airspace array still produces an offLoadAirspaces element,
    // and its contents are left to the array marshaller.
    if (value.getOffLoadAirspaces() != null) {
      stream.startNode(Attributes.offLoadAirspaces.name());
      _offLoadAirspaces.toXml(value.getOffLoadAirspaces(), stream, context);
      stream.endNode();
    }
  }

  /**
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
   *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
   */
  @Override
  public MeasureIdandTV fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    MeasureIdandTV value= new MeasureIdandTV();
    // Each child replaces its property as a whole, so a second offLoadAirspaces element replaces
    // the first array rather than adding to it. Absent elements leave the constructed defaults,
    // and the paired moveDown and moveUp return the cursor to the parent for the next check.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * To read attribute from an XML stream and set value for corresponding property.
   */
  protected boolean attributeFromXml(MeasureIdandTV value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    boolean result= false;
    Attributes attribute = null;
    try {
      // A name with no matching constant makes valueOf throw while attribute is still null, which
      // is what separates an unknown element from a failing nested read.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case measureId:
          value.setMeasureId((selveria.cfmu.cua.domain.atfcm.MeasureTypeAndId) _measureId.fromXml(stream, context));
          result= true;
          break;
        case tvid:
          value.setTvid((String) _tvid.fromXml(stream, context));
          result= true;
          break;
        case offLoadAirspaces:
          value.setOffLoadAirspaces((String[]) _offLoadAirspaces.fromXml(stream, context));
          result= true;
          break;
        default:
          break;
      }
    } catch (IllegalArgumentException e) {
      // A non-null attribute means the exception came from a nested fromXml, so it is passed on as
      // it is.
      if (attribute != null) {
        throw e;
      }
      // unknown attribute name; reported below
    }
    // For example, a child named speed fails in valueOf, the exception is swallowed, result stays
    // false and this throws "No attribute speed in class MeasureIdandTV".
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MeasureIdandTV");
    }
    return result;
  }
}
