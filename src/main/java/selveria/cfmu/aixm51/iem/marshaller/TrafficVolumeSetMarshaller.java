/*
 * Converts TrafficVolumeSet objects to and from a binary stream and XML. No field is added at this
 * level, so marshalling, unmarshalling and XML writing all go straight to FeatureMarshaller. XML
 * reading creates a fresh TrafficVolumeSet and feeds each child element in turn to
 * attributeFromXml. That method relies on the superclass to accept the element, and it rejects
 * anything the superclass refuses.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.TrafficVolumeSet;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class TrafficVolumeSetMarshaller extends FeatureMarshaller {

  /**
   * Enumeration of all complex and simple attributes of class TrafficVolumeSet including attributes of its superclasses.
   */
  public enum Attributes {
    gmlIdentifier, gmlId, lifeTime, timeSlices
  }

  /**
   * Both flags are false, which matches a class that is neither abstract nor final.
   */
  public static final TrafficVolumeSetMarshaller instance = new TrafficVolumeSetMarshaller(TrafficVolumeSet.class, false, false);

  protected TrafficVolumeSetMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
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
  public TrafficVolumeSet unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // The public method only allocates the object. Filling it is done in the protected overload,
    // so a subclass can fill its own instance through the same chain.
    TrafficVolumeSet value = new TrafficVolumeSet();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(TrafficVolumeSet value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
  }

  // Xml Marshalling
  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);
  }

  @Override
  public TrafficVolumeSet fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

    TrafficVolumeSet value = new TrafficVolumeSet();

    // Each child is entered with moveDown and left with moveUp, so the loop always checks for the
    // next sibling at this element's level.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(TrafficVolumeSet value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;

    // This check always passes because result starts false. Every child goes to the superclass,
    // and an unknown name such as <bar> triggers the exception naming bar.
    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TrafficVolumeSet");
    }

    return result;
  }
}
