/*
 * Reads and writes TrafficVolume objects in a binary stream and in XML, but adds no fields of its
 * own, so every step defers to FeatureMarshaller. Binary reading creates an empty TrafficVolume
 * and lets the protected overload fill it. XML reading walks each child element and passes it to
 * attributeFromXml, which asks the superclass to claim it and throws if nothing does. The static
 * instance is the shared entry point.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.TrafficVolume;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class TrafficVolumeMarshaller extends FeatureMarshaller {

  /**
   * Enumeration of all complex and simple attributes of class TrafficVolume including attributes of its superclasses.
   */
  public enum Attributes {
    gmlIdentifier, gmlId, lifeTime, timeSlices
  }

  /**
   * Both flags are false. The class is not final and its constructor is protected, so a subclass
   * can reuse the protected fill methods on its own object.
   */
  public static final TrafficVolumeMarshaller instance = new TrafficVolumeMarshaller(TrafficVolume.class, false, false);

  protected TrafficVolumeMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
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
  public TrafficVolume unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    TrafficVolume value = new TrafficVolume();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(TrafficVolume value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
  }

  // Xml Marshalling
  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);
  }

  @Override
  public TrafficVolume fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

    TrafficVolume value = new TrafficVolume();

    // moveDown enters one child and moveUp returns to this element. The pair must stay balanced,
    // or the next hasMoreChildren check runs at the wrong depth.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(TrafficVolume value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;

    // result is always false here, so the superclass is always asked. A child it does not know,
    // such as <foo>, ends in the exception below naming foo.
    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TrafficVolume");
    }

    return result;
  }
}
