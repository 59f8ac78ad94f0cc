/*
 * Converts ArrivalProcedureId1 objects to and from a binary stream and an XML tree, covering two
 * string fields, aerodromeId and then arrivalProcedureId. initialise creates a string attribute
 * marshaller for each field. The binary methods write and read the fields in one fixed order.
 * toXml emits one child node per non-null field, and fromXml walks the children and routes each
 * one by node name through attributeFromXml. Both field marshallers stay null until initialise has
 * run, so every conversion needs it to have run first.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.ArrivalProcedureId1;

/**
 * Marshaller for {@link selveria.cfmu.cua.domain.atfcm.ArrivalProcedureId1}
 */
public class ArrivalProcedureId1Marshaller extends ClassMarshaller {

  /**
   * Shared instance. The constructor is protected, so code outside the package and its subclasses
   * reaches the marshaller through this field.
   */
  public static final ArrivalProcedureId1Marshaller instance = new ArrivalProcedureId1Marshaller(ArrivalProcedureId1.class, false, false);

  public AttributeMarshaller<Attributes> _aerodromeId;
  public AttributeMarshaller<Attributes> _arrivalProcedureId;

  /**
   * Constant names double as XML element names: toXml writes name() and attributeFromXml maps a
   * node back with valueOf, so renaming a constant changes the XML format and the lookup together.
   */
  public enum Attributes {
    aerodromeId, arrivalProcedureId
  }

  protected ArrivalProcedureId1Marshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    _aerodromeId = new AttributeMarshaller(StringTypeMarshaller.instance);
    _arrivalProcedureId = new AttributeMarshaller(StringTypeMarshaller.instance);
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    // Class.cast throws ClassCastException when o is any other type.
    final ArrivalProcedureId1 value = ArrivalProcedureId1.class.cast(o);
    // unmarshall reads the fields back in exactly this order, so reordering one side would put
    // each string into the other field.
    _aerodromeId.marshall(value.getAerodromeId(), stream, context);
    _arrivalProcedureId.marshall(value.getArrivalProcedureId(), stream, context);
  }

  @Override
  public ArrivalProcedureId1 unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    final ArrivalProcedureId1 value = new ArrivalProcedureId1();
    this.unmarshall(value, stream, context);
    return value;
  }

  /**
   * Fills an instance the caller has already created, which lets unmarshall build the object first
   * and then delegate the reading here.
   */
  protected void unmarshall(ArrivalProcedureId1 value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    value.setAerodromeId((String) _aerodromeId.unmarshall(stream, context));
    value.setArrivalProcedureId((String) _arrivalProcedureId.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    final ArrivalProcedureId1 value = ArrivalProcedureId1.class.cast(o);
    // A null field produces no node, so after fromXml that field keeps whatever the no-argument
    // constructor gives it.
    if (value.getAerodromeId() != null) {
      stream.startNode(Attributes.aerodromeId.name());
      _aerodromeId.toXml(value.getAerodromeId(), stream, context);
      stream.endNode();
    }
    if (value.getArrivalProcedureId() != null) {
      stream.startNode(Attributes.arrivalProcedureId.name());
      _arrivalProcedureId.toXml(value.getArrivalProcedureId(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public ArrivalProcedureId1 fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    final ArrivalProcedureId1 value = new ArrivalProcedureId1();
    // Children may come in any order, and a repeated node calls its setter again, so the last
    // occurrence wins.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(ArrivalProcedureId1 value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute) {
        case aerodromeId:
          value.setAerodromeId((String) _aerodromeId.fromXml(stream, context));
          result = true;
          break;
        case arrivalProcedureId:
          value.setArrivalProcedureId((String) _arrivalProcedureId.fromXml(stream, context));
          result = true;
          break;
      }

    } catch (IllegalArgumentException e) {
      // For an unknown node name, valueOf throws before attribute is assigned, so the exception is
      // dropped and reported below. An IllegalArgumentException from reading a known field is
      // rethrown unchanged.
      if (attribute != null) {
        throw e;
      }
    }

    // A child named aerodromeId sets result to true. A child named foo leaves it false and fails
    // with "No attribute foo in class ArrivalProcedureId1", which aborts the whole fromXml call.
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ArrivalProcedureId1");
    }

    return result;
  }
}
