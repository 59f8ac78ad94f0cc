/*
 * Converts NotUpdatedFlightInMeasure objects to and from a binary stream and an XML tree, covering
 * the update details and an error description string. initialise creates an AttributeMarshaller
 * for each field, reusing the type marshaller of UpdateFlightInMeasureMarshaller for the details.
 * The binary pair writes and reads the two fields in a fixed order. The XML pair maps each
 * non-null field to a child element named after its Attributes constant, with attributeFromXml
 * dispatching each child to its setter. The attribute fields are null until initialise has run.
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
import selveria.cfmu.cua.domain.atfcm.NotUpdatedFlightInMeasure;
import selveria.cfmu.cua.domain.atfcm.UpdateFlightInMeasure;

public class NotUpdatedFlightInMeasureMarshaller
    extends ClassMarshaller {
  /**
   * Shared singleton, registered as neither abstract nor final, with a protected constructor for
   * subclasses.
   */
  public static final NotUpdatedFlightInMeasureMarshaller instance = new NotUpdatedFlightInMeasureMarshaller(
      NotUpdatedFlightInMeasure.class, false, false);
  public AttributeMarshaller<Attributes> _updateDetails;
  public AttributeMarshaller<Attributes> _errorDescription;

  protected NotUpdatedFlightInMeasureMarshaller(Class<?> type,
                                                boolean isAbstract,
                                                boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * After the superclass set-up, this fills the two attribute fields that every conversion method
   * dereferences.
   */
  public void initialise() {
    super.initialise();
    _updateDetails =
        new AttributeMarshaller<Attributes>(UpdateFlightInMeasureMarshaller.instance.getTypeMarshaller());
    _errorDescription =
        new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
  }

  public void marshall(Object objectValue, BinaryMarshaller<?> stream,
                       MarshallingContext context) {
    NotUpdatedFlightInMeasure value =
        NotUpdatedFlightInMeasure.class.cast(objectValue);
    // Details go first and the error description second; the protected unmarshall reads them back
    // in this same order, and nothing else in the binary form tells the fields apart.
    _updateDetails.marshall(value.getUpdateDetails(), stream, context);
    _errorDescription.marshall(value.getErrorDescription(), stream, context);
  }

  public NotUpdatedFlightInMeasure unmarshall(BinaryUnmarshaller<?> stream,
                                              UnmarshallingContext context) {
    // A fresh instance is filled by the protected overload, which a subclass can also call on an
    // instance of its own.
    NotUpdatedFlightInMeasure value = new NotUpdatedFlightInMeasure();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(NotUpdatedFlightInMeasure value,
                            BinaryUnmarshaller<?> stream,
                            UnmarshallingContext context) {
    // The cast throws ClassCastException if the details marshaller returns something other than an
    // UpdateFlightInMeasure.
    value.setUpdateDetails((UpdateFlightInMeasure)_updateDetails.unmarshall(
        stream, context));
    value.setErrorDescription((String)_errorDescription.unmarshall(stream,
                                                                   context));
  }

  public enum Attributes {
    updateDetails,
    errorDescription
  }

  public void toXml(Object objectValue, XmlMarshaller stream,
                    XmlMarshallingContext context) {
    NotUpdatedFlightInMeasure value =
        NotUpdatedFlightInMeasure.class.cast(objectValue);
    // A null field writes no element, so fromXml leaves that field at the value the no-arg
    // constructor sets.
    if (value.getUpdateDetails() != null) {
      stream.startNode(Attributes.updateDetails.name());
      _updateDetails.toXml(value.getUpdateDetails(), stream, context);
      stream.endNode();
    }
    if (value.getErrorDescription() != null) {
      stream.startNode(Attributes.errorDescription.name());
      _errorDescription.toXml(value.getErrorDescription(), stream, context);
      stream.endNode();
    }
  }

  public NotUpdatedFlightInMeasure fromXml(XmlUnmarshaller stream,
                                           XmlUnmarshallingContext context) {
    NotUpdatedFlightInMeasure value = new NotUpdatedFlightInMeasure();
    // Each child element is handled in document order; a second element with the same name
    // overwrites the first through the setter.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(NotUpdatedFlightInMeasure value,
                                     XmlUnmarshaller stream,
                                     XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // Constant names are the XML element names. An unknown name makes valueOf throw, and the
      // catch turns that into the error below. An IllegalArgumentException thrown while parsing a
      // known element is passed on to the caller.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case updateDetails:
          value.setUpdateDetails((UpdateFlightInMeasure)_updateDetails.fromXml(
              stream, context));
          result = true;
          break;
        case errorDescription:
          value.setErrorDescription((String)_errorDescription.fromXml(stream,
              context));
          result = true;
          break;
      }
    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    }
    // result stays false if the name matched no constant, or if a constant was added without a
    // matching case; the method therefore either returns true or throws.
    if (!result) {
      throw new IllegalArgumentException(
          "No attribute " + stream.getNodeName() +
          " in class NotUpdatedFlightInMeasure");
    }
    return result;
  }
}
