/*
 * Converts ArrivalProcedureId2 objects to and from a binary stream and an XML tree. It handles the
 * same two string fields as the Id1 marshaller, but in the opposite order: arrivalProcedureId
 * comes first, then aerodromeId. initialise creates the string attribute marshallers. marshall and
 * unmarshall then use them in that order, and toXml and fromXml map the fields to child nodes
 * named after the Attributes constants. The binary layout therefore differs from Id1 even though
 * the fields match, and the two marshallers cannot read each other's output.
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
import selveria.cfmu.cua.domain.atfcm.ArrivalProcedureId2;

/**
 * Marshaller for {@link selveria.cfmu.cua.domain.atfcm.ArrivalProcedureId2}
 */
public class ArrivalProcedureId2Marshaller extends ClassMarshaller {

  /**
   * Shared instance. Other marshallers reach this class through it, for example to get its type
   * marshaller.
   */
  public static final ArrivalProcedureId2Marshaller instance = new ArrivalProcedureId2Marshaller(ArrivalProcedureId2.class, false, false);

  public AttributeMarshaller<Attributes> _arrivalProcedureId;
  public AttributeMarshaller<Attributes> _aerodromeId;

  /**
   * Each constant name is both the XML tag written by toXml and the key that attributeFromXml
   * resolves with valueOf.
   */
  public enum Attributes {
    arrivalProcedureId, aerodromeId
  }

  protected ArrivalProcedureId2Marshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    // These assignments replace both fields each time initialise runs. Until then they are null,
    // and marshall fails on them.
    _arrivalProcedureId = new AttributeMarshaller(StringTypeMarshaller.instance);
    _aerodromeId = new AttributeMarshaller(StringTypeMarshaller.instance);
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    final ArrivalProcedureId2 value = ArrivalProcedureId2.class.cast(o);
    // The write order here must mirror the read order in unmarshall; a record written as
    // arrivalProcedureId, aerodromeId is read back the same way.
    _arrivalProcedureId.marshall(value.getArrivalProcedureId(), stream, context);
    _aerodromeId.marshall(value.getAerodromeId(), stream, context);
  }

  @Override
  public ArrivalProcedureId2 unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    final ArrivalProcedureId2 value = new ArrivalProcedureId2();
    this.unmarshall(value, stream, context);
    return value;
  }

  /**
   * Populates a caller-supplied instance, so the public unmarshall only has to create the object
   * and return it.
   */
  protected void unmarshall(ArrivalProcedureId2 value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    value.setArrivalProcedureId((String) _arrivalProcedureId.unmarshall(stream, context));
    value.setAerodromeId((String) _aerodromeId.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    final ArrivalProcedureId2 value = ArrivalProcedureId2.class.cast(o);
    // Null fields are skipped entirely, so the XML tree can hold zero, one or two children.
    if (value.getArrivalProcedureId() != null) {
      stream.startNode(Attributes.arrivalProcedureId.name());
      _arrivalProcedureId.toXml(value.getArrivalProcedureId(), stream, context);
      stream.endNode();
    }
    if (value.getAerodromeId() != null) {
      stream.startNode(Attributes.aerodromeId.name());
      _aerodromeId.toXml(value.getAerodromeId(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public ArrivalProcedureId2 fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    final ArrivalProcedureId2 value = new ArrivalProcedureId2();
    // Node order in the XML does not matter. A duplicated child overwrites the earlier value
    // through the setter.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(ArrivalProcedureId2 value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute) {
        case arrivalProcedureId:
          value.setArrivalProcedureId((String) _arrivalProcedureId.fromXml(stream, context));
          result = true;
          break;
        case aerodromeId:
          value.setAerodromeId((String) _aerodromeId.fromXml(stream, context));
          result = true;
          break;
      }

    } catch (IllegalArgumentException e) {
      // A null attribute means valueOf rejected the node name. That case is swallowed so the
      // tailored message below is thrown instead. Exceptions raised while reading a recognised
      // field propagate.
      if (attribute != null) {
        throw e;
      }
    }

    // For example, a child named route leaves result false and throws "No attribute route in class
    // ArrivalProcedureId2".
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ArrivalProcedureId2");
    }

    return result;
  }
}
