/*
 * Converts an ApiOriginatorUpdate, made of three BooleanUpdate parts named general, targetTakeOff
 * and targetTimeOver, to and from a binary stream and XML. Each of the three attributes wraps the
 * type marshaller obtained from BooleanUpdateMarshaller.instance in its own AttributeMarshaller
 * during initialise, which must run first. The binary form is the three parts in a fixed order
 * with no labels, so marshall and unmarshall must list them the same way. The XML form names each
 * part by its enum constant and skips null ones.
 */
package selveria.cfmu.cua.domain.marshaller.env.update;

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
import selveria.cfmu.cua.domain.env.update.ApiOriginatorUpdate;
import selveria.cfmu.cua.domain.env.update.BooleanUpdate;

public class ApiOriginatorUpdateMarshaller extends ClassMarshaller {
  public static final ApiOriginatorUpdateMarshaller instance = new ApiOriginatorUpdateMarshaller(
      ApiOriginatorUpdate.class, false, false);

  /**
   * Constant names are the XML element names; valueOf maps an element name back to a constant when
   * reading.
   */
  public enum Attributes {
    general, targetTakeOff, targetTimeOver
  };

  public AttributeMarshaller<Attributes> _general;
  public AttributeMarshaller<Attributes> _targetTakeOff;
  public AttributeMarshaller<Attributes> _targetTimeOver;

  protected ApiOriginatorUpdateMarshaller(Class<?> aType, boolean isAbstract, boolean isFinal) {
    super(aType, isAbstract, isFinal);
  }

  public void initialise() {
    super.initialise();

    // Three separate AttributeMarshaller wrappers share the one type marshaller taken from
    // BooleanUpdateMarshaller.
    _general = new AttributeMarshaller<Attributes>(BooleanUpdateMarshaller.instance.getTypeMarshaller());
    _targetTakeOff = new AttributeMarshaller<Attributes>(BooleanUpdateMarshaller.instance.getTypeMarshaller());
    _targetTimeOver = new AttributeMarshaller<Attributes>(BooleanUpdateMarshaller.instance.getTypeMarshaller());
  }

  public void marshall(Object arg, BinaryMarshaller<?> stream, MarshallingContext context) {
    ApiOriginatorUpdate value = ApiOriginatorUpdate.class.cast(arg);

    // The order general, targetTakeOff, targetTimeOver is the wire order that unmarshall reads
    // back.
    _general.marshall(value.getGeneral(), stream, context);
    _targetTakeOff.marshall(value.getTargetTakeOff(), stream, context);
    _targetTimeOver.marshall(value.getTargetTimeOver(), stream, context);
  }

  public ApiOriginatorUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    ApiOriginatorUpdate value = new ApiOriginatorUpdate();

    unmarshall(value, stream, context);

    return value;
  }

  protected void unmarshall(ApiOriginatorUpdate value, BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {

    // Each result is cast to BooleanUpdate; reading in a different order from marshall would
    // assign parts to the wrong setters.
    value.setGeneral((BooleanUpdate) _general.unmarshall(stream, context));
    value.setTargetTakeOff((BooleanUpdate) _targetTakeOff.unmarshall(stream, context));
    value.setTargetTimeOver((BooleanUpdate) _targetTimeOver.unmarshall(stream, context));
  }

  public void toXml(Object arg, XmlMarshaller stream, XmlMarshallingContext context) {
    ApiOriginatorUpdate value = ApiOriginatorUpdate.class.cast(arg);

    // A missing part produces no element, so an update with only targetTakeOff set yields a single
    // targetTakeOff child.
    if (value.getGeneral() != null) {
      stream.startNode(Attributes.general.name());
      _general.toXml(value.getGeneral(), stream, context);
      stream.endNode();
    }

    if (value.getTargetTakeOff() != null) {
      stream.startNode(Attributes.targetTakeOff.name());
      _targetTakeOff.toXml(value.getTargetTakeOff(), stream, context);
      stream.endNode();
    }

    if (value.getTargetTimeOver() != null) {
      stream.startNode(Attributes.targetTimeOver.name());
      _targetTimeOver.toXml(value.getTargetTimeOver(), stream, context);
      stream.endNode();
    }
  }

  public ApiOriginatorUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    ApiOriginatorUpdate value = new ApiOriginatorUpdate();

    // Each child is entered, decoded by attributeFromXml, then left again before the next
    // hasMoreChildren check.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(ApiOriginatorUpdate value, XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {
    boolean result = false;

    Attributes attribute = null;
    // Example: for element targetTimeOver, valueOf yields that constant and the third case sets
    // it, returning true. For an unknown element, valueOf throws, the exception is ignored because
    // attribute is still null, and the check below throws "No attribute" with the name in class
    // ApiOriginatorUpdate. There is no superclass fallback here.
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
      case general:
        value.setGeneral((BooleanUpdate) _general.fromXml(stream, context));
        result = true;
        break;
      case targetTakeOff:
        value.setTargetTakeOff((BooleanUpdate) _targetTakeOff.fromXml(stream, context));
        result = true;
        break;
      case targetTimeOver:
        value.setTargetTimeOver((BooleanUpdate) _targetTimeOver.fromXml(stream, context));
        result = true;
        break;
      }
    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
      // Ignored
    }

    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName()
          + " in class ApiOriginatorUpdate");
    }

    return result;
  }

}
