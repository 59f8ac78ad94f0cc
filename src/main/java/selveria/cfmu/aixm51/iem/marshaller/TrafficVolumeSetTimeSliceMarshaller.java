/*
 * Converts TrafficVolumeSetTimeSlice objects to and from a binary stream and XML. It adds three
 * fields, id, name and trafficVolumes (a list of strings), after the ones handled by
 * FeatureTimeSliceMarshaller. Each field has its own AttributeMarshaller, created in initialise,
 * which must run before any conversion. Binary writing and reading both handle the superclass part
 * first, then the three fields in one fixed order. XML writing emits an element for each non-null
 * field, and XML reading dispatches each child element by name, falling back to the superclass.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.TrafficVolumeSetTimeSlice;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public class TrafficVolumeSetTimeSliceMarshaller extends FeatureTimeSliceMarshaller {

  /**
   * Enumeration of all complex and simple attributes of class TrafficVolumeSetTimeSlice including attributes of its superclasses.
   */
  public enum Attributes {
    interpretation, validTime, gmlId, featureLifetime, permDeltaProperties, id, name, trafficVolumes
  }

  public static final TrafficVolumeSetTimeSliceMarshaller instance = new TrafficVolumeSetTimeSliceMarshaller(TrafficVolumeSetTimeSlice.class, false, false);

  /**
   * These stay null until initialise runs. Calling marshall or toXml before then fails on the
   * first field access.
   */
  public AttributeMarshaller<Attributes> _id;
  public AttributeMarshaller<Attributes> _name;
  public AttributeMarshaller<Attributes> _trafficVolumes;

  protected TrafficVolumeSetTimeSliceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // The list marshaller reuses the shared string marshaller for every item in the list.
    _trafficVolumes = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(StringTypeMarshaller.instance));
  }

  // Binary Marshalling
  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(o, stream, context);

    // cast throws ClassCastException if o is of any other type.
    TrafficVolumeSetTimeSlice value = TrafficVolumeSetTimeSlice.class.cast(o);

    // The binary form carries no field names, so the order id, name, trafficVolumes must match
    // unmarshall exactly. Swapping two writes would load each value into the wrong field.
    _id.marshall(value.getId(), stream, context);
    _name.marshall(value.getName(), stream, context);
    _trafficVolumes.marshall(value.getTrafficVolumes(), stream, context);
  }

  @Override
  public TrafficVolumeSetTimeSlice unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    TrafficVolumeSetTimeSlice value = new TrafficVolumeSetTimeSlice();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(TrafficVolumeSetTimeSlice value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);

    value.setId((String) _id.unmarshall(stream, context));
    value.setName((String) _name.unmarshall(stream, context));
    value.setTrafficVolumes((List) _trafficVolumes.unmarshall(stream, context));
  }

  // Xml Marshalling
  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);

    TrafficVolumeSetTimeSlice value = TrafficVolumeSetTimeSlice.class.cast(o);

    // A null field produces no element at all. When such XML is read back, the setter for that
    // field is never called.
    if (value.getId() != null) {
      stream.startNode(Attributes.id.name());
      _id.toXml(value.getId(), stream, context);
      stream.endNode();
    }
    if (value.getName() != null) {
      stream.startNode(Attributes.name.name());
      _name.toXml(value.getName(), stream, context);
      stream.endNode();
    }
    if (value.getTrafficVolumes() != null) {
      stream.startNode(Attributes.trafficVolumes.name());
      _trafficVolumes.toXml(value.getTrafficVolumes(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public TrafficVolumeSetTimeSlice fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

    TrafficVolumeSetTimeSlice value = new TrafficVolumeSetTimeSlice();

    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(TrafficVolumeSetTimeSlice value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;

    Attributes attribute = null;
    try {
      // valueOf throws IllegalArgumentException for a name outside the enum, which leaves
      // attribute null. That case is caught below so the superclass can try the node.
      attribute = Attributes.valueOf(stream.getNodeName());
      // Superclass names such as validTime are in the enum but have no case here. For them result
      // stays false, and they also pass to the superclass.
      switch (attribute) {
      case id:
        value.setId((String) _id.fromXml(stream, context));
        result = true;
        break;
      case name:
        value.setName((String) _name.fromXml(stream, context));
        result = true;
        break;
      case trafficVolumes:
        value.setTrafficVolumes((List) _trafficVolumes.fromXml(stream, context));
        result = true;
        break;
      }
    }
    catch (IllegalArgumentException e) {
      // Once the name was recognised, an IllegalArgumentException can only come from decoding or
      // setting the value, so it is rethrown rather than hidden.
      if (attribute != null) {
        throw e;
      }
    }

    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }
    // For example, a child <foo> fails valueOf and is refused by the superclass. It ends here with
    // "No attribute foo in class TrafficVolumeSetTimeSlice".
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TrafficVolumeSetTimeSlice");
    }

    return result;
  }
}
