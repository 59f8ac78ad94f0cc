/*
 * Converts RunwayInfoUpdate objects to and from a binary stream and an XML tree, covering two
 * fields: a runway-direction array update and an integer update. The singleton instance needs
 * initialise called before any other method, because the two attribute marshallers it delegates to
 * are only created there. Binary encoding writes the two fields in a fixed order, and unmarshall
 * reads them back in that order. XML encoding writes one named child node per non-null field, and
 * fromXml sends each child back by its node name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ad;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.IntUpdate;
import selveria.cfmu.cua.domain.env.update.ad.RunwayDirectionArrayUpdate;
import selveria.cfmu.cua.domain.env.update.ad.RunwayInfoUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.IntUpdateMarshaller;

public class RunwayInfoUpdateMarshaller extends ClassMarshaller {

  /**
   * Constant names double as XML child node names: toXml writes them with name() and
   * attributeFromXml maps node names back with valueOf, so renaming a constant changes the XML
   * format.
   */
  public enum Attributes {
    runwayDirections,
    standardTaxiTime
  }

  public static final RunwayInfoUpdateMarshaller instance =
      new RunwayInfoUpdateMarshaller(RunwayInfoUpdate.class, false, false);

  /**
   * Null until initialise runs; each field wraps the type marshaller taken from the singleton of
   * the field's own marshaller class.
   */
  public AttributeMarshaller<Attributes> _runwayDirections;
  public AttributeMarshaller<Attributes> _standardTaxiTime;

  protected RunwayInfoUpdateMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   *
   * @see ClassMarshaller#initialise()
   */
  @Override
  public void initialise() {
    super.initialise();
    _runwayDirections = new AttributeMarshaller<Attributes>(
        RunwayDirectionArrayUpdateMarshaller.instance.getTypeMarshaller());
    _standardTaxiTime = new AttributeMarshaller<Attributes>(
        IntUpdateMarshaller.instance.getTypeMarshaller());
  }

  @Override
  public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    // Throws ClassCastException if o is not a RunwayInfoUpdate. Fields are written without names
    // or markers, so the order of these calls defines the binary layout.
    final RunwayInfoUpdate value = RunwayInfoUpdate.class.cast(o);
    _runwayDirections.marshall(value.getRunwayDirections(), stream, context);
    _standardTaxiTime.marshall(value.getStandardTaxiTime(), stream, context);
  }

  @Override
  public RunwayInfoUpdate unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    // Reading goes through the protected overload, which fills an instance the caller supplies.
    final RunwayInfoUpdate value = new RunwayInfoUpdate();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(final RunwayInfoUpdate value, final BinaryUnmarshaller<?> stream,
      final UnmarshallingContext context) {
    // Must read in the order marshall writes, runway directions then taxi time; swapping these
    // lines would decode each field with the other field's marshaller.
    value.setRunwayDirections((RunwayDirectionArrayUpdate) _runwayDirections.unmarshall(stream, context));
    value.setStandardTaxiTime((IntUpdate) _standardTaxiTime.unmarshall(stream, context));
  }

  @Override
  public void toXml(final Object o, final XmlMarshaller stream,
      final XmlMarshallingContext context) {
    final RunwayInfoUpdate value = RunwayInfoUpdate.class.cast(o);
    // A null field produces no node at all, so for a null field fromXml never calls the matching
    // setter.
    if (value.getRunwayDirections() != null) {
      stream.startNode(Attributes.runwayDirections.name());
      _runwayDirections.toXml(value.getRunwayDirections(), stream, context);
      stream.endNode();
    }
    if (value.getStandardTaxiTime() != null) {
      stream.startNode(Attributes.standardTaxiTime.name());
      _standardTaxiTime.toXml(value.getStandardTaxiTime(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public RunwayInfoUpdate fromXml(final XmlUnmarshaller stream,
      final XmlUnmarshallingContext context) {
    final RunwayInfoUpdate value = new RunwayInfoUpdate();
    // Children may arrive in any order, since each is dispatched by name. moveUp after each child
    // returns to the parent so hasMoreChildren sees the next sibling. An unknown child makes
    // attributeFromXml throw, which aborts the whole parse, so its boolean result is not needed
    // here.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(final RunwayInfoUpdate value,
      final XmlUnmarshaller stream,
      final XmlUnmarshallingContext context) {
    boolean result = false;
    // An unknown node name makes valueOf throw. The catch turns that into result false, so
    // the single error below reports the offending name.
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
      case runwayDirections:
        value.setRunwayDirections((RunwayDirectionArrayUpdate) _runwayDirections.fromXml(stream, context));
        result = true;
        break;
      case standardTaxiTime:
        value.setStandardTaxiTime((IntUpdate) _standardTaxiTime.fromXml(stream, context));
        result = true;
        break;
      default:
        break;
      }
    } catch (final IllegalArgumentException e) {
      // A non-null attribute means the name was valid and the exception came from decoding the
      // field value, so it is passed on unchanged rather than reported as an unknown name.
      if (attribute != null) {
        throw e;
      }
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RunwayInfoUpdate");
    }
    return result;
  }
}
