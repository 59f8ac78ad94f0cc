/*
 * Converts TrafficVolumeTimeSlice objects to and from a binary stream and XML. After the fields of
 * FeatureTimeSliceMarshaller it handles five more: the strings id, name and referenceLocation, and
 * the lists linkedFlows and activations. Their AttributeMarshaller objects are created in
 * initialise, which has to run before any conversion. Binary writing and reading cover the
 * superclass part first, then the five fields in the same fixed order. XML writing emits one
 * element per non-null field. XML reading matches each child's name against Attributes and hands
 * unmatched names to the superclass.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.TrafficVolumeTimeSlice;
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

public class TrafficVolumeTimeSliceMarshaller extends FeatureTimeSliceMarshaller {

  /**
   * Enumeration of all complex and simple attributes of class TrafficVolumeTimeSlice including attributes of its superclasses.
   */
  public enum Attributes {
    interpretation, validTime, gmlId, featureLifetime, permDeltaProperties, id, name, referenceLocation, linkedFlows, activations
  }

  public static final TrafficVolumeTimeSliceMarshaller instance = new TrafficVolumeTimeSliceMarshaller(TrafficVolumeTimeSlice.class, false, false);

  /**
   * All five are null until initialise assigns them, so marshall, unmarshall, toXml and fromXml
   * depend on that call having happened.
   */
  public AttributeMarshaller<Attributes> _id;
  public AttributeMarshaller<Attributes> _name;
  public AttributeMarshaller<Attributes> _referenceLocation;
  public AttributeMarshaller<Attributes> _linkedFlows;
  public AttributeMarshaller<Attributes> _activations;

  protected TrafficVolumeTimeSliceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _referenceLocation = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // These are built here rather than at construction, so the static instances of
    // TrafficVolumeLinkedFlowMarshaller and TrafficVolumeActivationMarshaller are read only when
    // initialise runs. Each list item goes through that marshaller's type marshaller.
    _linkedFlows = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(TrafficVolumeLinkedFlowMarshaller.instance.getTypeMarshaller()));
    _activations = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(TrafficVolumeActivationMarshaller.instance.getTypeMarshaller()));
  }

  // Binary Marshalling
  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(o, stream, context);

    // cast throws ClassCastException when o is not a TrafficVolumeTimeSlice.
    TrafficVolumeTimeSlice value = TrafficVolumeTimeSlice.class.cast(o);

    // With no names in the binary form, position alone identifies each field. This write order
    // (id, name, referenceLocation, linkedFlows, activations) must stay identical to the read
    // order in unmarshall, including when a field is added.
    _id.marshall(value.getId(), stream, context);
    _name.marshall(value.getName(), stream, context);
    _referenceLocation.marshall(value.getReferenceLocation(), stream, context);
    _linkedFlows.marshall(value.getLinkedFlows(), stream, context);
    _activations.marshall(value.getActivations(), stream, context);
  }

  @Override
  public TrafficVolumeTimeSlice unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    TrafficVolumeTimeSlice value = new TrafficVolumeTimeSlice();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * The superclass fields are read before this class's own fields, matching marshall, which writes
   * them first.
   */
  protected void unmarshall(TrafficVolumeTimeSlice value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);

    value.setId((String) _id.unmarshall(stream, context));
    value.setName((String) _name.unmarshall(stream, context));
    value.setReferenceLocation((String) _referenceLocation.unmarshall(stream, context));
    value.setLinkedFlows((List) _linkedFlows.unmarshall(stream, context));
    value.setActivations((List) _activations.unmarshall(stream, context));
  }

  // Xml Marshalling
  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);

    TrafficVolumeTimeSlice value = TrafficVolumeTimeSlice.class.cast(o);

    // Null fields are left out of the XML entirely. On reading, an absent element simply means its
    // setter is not called.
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
    if (value.getReferenceLocation() != null) {
      stream.startNode(Attributes.referenceLocation.name());
      _referenceLocation.toXml(value.getReferenceLocation(), stream, context);
      stream.endNode();
    }
    if (value.getLinkedFlows() != null) {
      stream.startNode(Attributes.linkedFlows.name());
      _linkedFlows.toXml(value.getLinkedFlows(), stream, context);
      stream.endNode();
    }
    if (value.getActivations() != null) {
      stream.startNode(Attributes.activations.name());
      _activations.toXml(value.getActivations(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public TrafficVolumeTimeSlice fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

    TrafficVolumeTimeSlice value = new TrafficVolumeTimeSlice();

    // moveDown and moveUp bracket each child, so attributeFromXml always sees exactly one child
    // element as the current node.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(TrafficVolumeTimeSlice value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;

    Attributes attribute = null;
    try {
      // A name that is not an enum constant makes valueOf throw while attribute is still null. The
      // catch below then drops that exception and lets the superclass try the node.
      attribute = Attributes.valueOf(stream.getNodeName());
      // Only the five fields of this class have cases. Inherited names such as interpretation or
      // gmlId match the enum, fall through with result false, and go to the superclass.
      switch (attribute) {
      case id:
        value.setId((String) _id.fromXml(stream, context));
        result = true;
        break;
      case name:
        value.setName((String) _name.fromXml(stream, context));
        result = true;
        break;
      case referenceLocation:
        value.setReferenceLocation((String) _referenceLocation.fromXml(stream, context));
        result = true;
        break;
      case linkedFlows:
        value.setLinkedFlows((List) _linkedFlows.fromXml(stream, context));
        result = true;
        break;
      case activations:
        value.setActivations((List) _activations.fromXml(stream, context));
        result = true;
        break;
      }
    }
    catch (IllegalArgumentException e) {
      // A non-null attribute means the name was valid, so the failure came from reading the value.
      // It is rethrown instead of being treated as an unknown element.
      if (attribute != null) {
        throw e;
      }
    }

    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }
    // For example, <interpretation> passes valueOf, matches no case, and is handled by the
    // superclass. <bogus> reaches this line only if the superclass also returns false.
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TrafficVolumeTimeSlice");
    }

    return result;
  }
}
