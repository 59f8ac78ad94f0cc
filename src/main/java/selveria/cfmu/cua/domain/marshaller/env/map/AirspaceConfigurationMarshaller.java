/*
 * Converts AirspaceConfiguration objects to and from a binary stream and XML using three fields: a
 * string id, an array of object references called composition, and an array of weekly day-time
 * tables called activation. The class extends ClassMarshaller directly and calls no superclass
 * marshall or unmarshall, so these three fields make up the whole binary form. They are written
 * and read in the fixed order id, composition, activation. XML output writes each non-null field
 * as a child element named after its Attributes constant. XML input accepts only those three names
 * and throws on any other.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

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
import selveria.cfmu.cua.domain.WeeklyDayTimeTable;
import selveria.cfmu.cua.domain.env.map.AirspaceConfiguration;
import selveria.cfmu.cua.domain.env.map.EnvObjectRef;
import selveria.cfmu.cua.domain.marshaller.WeeklyDayTimeTableMarshaller;

public class AirspaceConfigurationMarshaller extends ClassMarshaller {
      public static final AirspaceConfigurationMarshaller instance = new AirspaceConfigurationMarshaller(AirspaceConfiguration.class,false,false);
  /**
   * The constant names are used both as XML element names and as switch labels, so renaming one
   * changes the XML format.
   */
  public enum Attributes {     id,
    composition,
    activation }


    protected AirspaceConfigurationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * All three are null until initialise runs, so any marshall or toXml call before then fails.
   */
  public AttributeMarshaller<Attributes> _id;public AttributeMarshaller<Attributes> _composition;public AttributeMarshaller<Attributes> _activation;


  public void initialise() {
    super.initialise();

    _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // Each array field wraps its element type marshaller in an ArrayTypeMarshaller, and the array
    // marshaller handles the elements one by one.
    _composition = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(EnvObjectRefMarshaller.instance.getTypeMarshaller()));
    _activation = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(WeeklyDayTimeTableMarshaller.instance.getTypeMarshaller()));
  }

  /**
   * There is no superclass part here. The order id, composition, activation must match the
   * protected unmarshall exactly, or later fields are read from the wrong bytes.
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    AirspaceConfiguration value = AirspaceConfiguration.class.cast(o);
    _id.marshall(value.getId(), stream, context);
    _composition.marshall(value.getComposition(), stream, context);
    _activation.marshall(value.getActivation(), stream, context);
  }

  public AirspaceConfiguration unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    AirspaceConfiguration value = new AirspaceConfiguration();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(AirspaceConfiguration value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    value.setId((String)_id.unmarshall(stream, context));
    // The cast expects the array marshaller to return an EnvObjectRef[]; any other array type
    // would throw ClassCastException here.
    value.setComposition((EnvObjectRef[])(EnvObjectRef[])_composition.unmarshall(stream, context));
    value.setActivation((WeeklyDayTimeTable[])(WeeklyDayTimeTable[])_activation.unmarshall(stream, context));
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    final AirspaceConfiguration value = AirspaceConfiguration.class.cast(o);
                // A null field produces no element, so reading the XML back leaves that field as
                // the new object left it.
                if (value.getId() != null) {
                stream.startNode(Attributes.id.name());
                _id.toXml(value.getId(), stream, context);
                stream.endNode();
              }
            if (value.getComposition() != null) {
                stream.startNode(Attributes.composition.name());
                _composition.toXml(value.getComposition(), stream, context);
                stream.endNode();
              }
            if (value.getActivation() != null) {
                stream.startNode(Attributes.activation.name());
                _activation.toXml(value.getActivation(), stream, context);
                stream.endNode();
              }
            }

  public AirspaceConfiguration fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    final AirspaceConfiguration value = new AirspaceConfiguration();
    // Child order does not matter, because each child is routed by its name; a repeated child
    // calls its setter a second time.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(AirspaceConfiguration value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // There is no superclass fallback, so for example an element named uid ends in "No attribute
      // uid in class AirspaceConfiguration".
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case id:
        value.setId((String)_id.fromXml(stream, context));
        result = true;
        break;
              case composition:
        value.setComposition((EnvObjectRef[])(EnvObjectRef[])_composition.fromXml(stream, context));
        result = true;
        break;
              case activation:
        value.setActivation((WeeklyDayTimeTable[])(WeeklyDayTimeTable[])_activation.fromXml(stream, context));
        result = true;
        break;
                
      }
    } catch (IllegalArgumentException e) {
      // A non-null attribute means valueOf succeeded, so this exception came from a nested fromXml
      // and is passed on instead of being reported as an unknown name.
      if (attribute != null) {
        throw e;
      }
    }
    if (!result) {
        throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AirspaceConfiguration");
    }
    return result;
  }
  }
