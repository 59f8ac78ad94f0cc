/*
 * Reads and writes Unit objects in a binary stream and in XML. Unit has no fields beyond those of
 * a feature, so each operation delegates to FeatureMarshaller. XML reading builds a new Unit and
 * hands each child element to attributeFromXml, which throws when the superclass does not accept
 * the element.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.Unit;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class UnitMarshaller extends FeatureMarshaller {

  /**
   * Enumeration of all complex and simple attributes of class Unit including attributes of its superclasses.
   */
  public enum Attributes {
    gmlIdentifier, gmlId, lifeTime, timeSlices
  }

  /**
   * isFinal is true, matching this class being declared final, while isAbstract stays false.
   */
  public static final UnitMarshaller instance = new UnitMarshaller(Unit.class, false, true);

  protected UnitMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
  }

  // Binary Marshalling
  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(o, stream, context);
  }

  @Override
  public Unit unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    Unit value = new Unit();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(Unit value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
  }

  // Xml Marshalling
  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);
  }

  @Override
  public Unit fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

    Unit value = new Unit();

    // Every child is read between moveDown and moveUp. Skipping the moveUp would leave the stream
    // inside the child and break the next iteration.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(Unit value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;

    // Because result starts false, every child goes to the superclass. An element it rejects, such
    // as <baz>, produces the exception naming baz.
    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Unit");
    }

    return result;
  }
}
