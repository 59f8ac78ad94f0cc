package selveria.cfmu.flight.iem.marshaller.acc3;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.acc3.AlertingParameters;
import selveria.cfmu.flight.iem.faas.MailTemplate;
import selveria.cfmu.flight.iem.marshaller.faas.CountryMarshaller;
import selveria.cfmu.flight.iem.marshaller.faas.MailTemplateMarshaller;

import java.util.List;

/**
 * Marshaller class for {@link selveria.cfmu.flight.iem.acc3.AlertingParameters}.
 *
 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller
 */
public class AlertingParametersMarshaller extends ClassMarshaller {

  //---------------------------------------------------------------------------
  // Class fields

  public static final AlertingParametersMarshaller instance =
    new AlertingParametersMarshaller(AlertingParameters.class, false, false);

  /**
   * These are set only by initialise(). Until it has run they are null, and every marshalling
   * method below fails with a NullPointerException.
   */
  public AttributeMarshaller<Attributes> _allCountries;
  public AttributeMarshaller<Attributes> _minimumUpdateDelay;
  public AttributeMarshaller<Attributes> _newMailTemplate;
  public AttributeMarshaller<Attributes> _updateMailTemplate;
  public AttributeMarshaller<Attributes> _cancelMailTemplate;

  //---------------------------------------------------------------------------
  // Enums

  /**
   * Enumeration holding the field names of the marshalled type.
   */
  public enum Attributes {
  /**
   * Constant names double as XML element names, both when writing with name() and when reading
   * with valueOf(). Renaming a constant breaks existing XML documents.
   */
  allCountries,
  minimumUpdateDelay,
  newMailTemplate,
  updateMailTemplate,
  cancelMailTemplate,
  }

  //---------------------------------------------------------------------------
  // Constructors

  /**
   * Creates a new marshaller for the specified class.
   *
   * @param clazz
   *          the class to marshall.
   * @param isAbstract
   *          indicates whether the class to marshall is abstract.
   * @param isFinal
   *          indicates whether the class to marshall is final.
   */
  protected AlertingParametersMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
    super(clazz, isAbstract, isFinal);
  }

  /**
   * Initialises the attribute marshallers.
   */
  @Override
  public void initialise() {
    super.initialise();

        // The list reuses CountryMarshaller's type marshaller for its elements, and the three
        // template fields likewise share MailTemplateMarshaller's.
        _allCountries = new AttributeMarshaller<Attributes>(
          new ListTypeMarshaller(
            CountryMarshaller.instance.getTypeMarshaller()));
    _minimumUpdateDelay = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    _newMailTemplate = new AttributeMarshaller<Attributes>(MailTemplateMarshaller.instance.getTypeMarshaller());
    _updateMailTemplate = new AttributeMarshaller<Attributes>(MailTemplateMarshaller.instance.getTypeMarshaller());
    _cancelMailTemplate = new AttributeMarshaller<Attributes>(MailTemplateMarshaller.instance.getTypeMarshaller());
  }

  //---------------------------------------------------------------------------
  // Binary marshalling methods

  /**
   * Marshalls the specified object to the specified stream.
   *
   * @param o
   *          the object to marshall
   * @param stream
   *          binary output stream.
   * @param context
   *          marshalling context.
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    AlertingParameters value =
      AlertingParameters.class.cast(o);

    // The binary layout is positional: allCountries, a presence flag, the delay if present, then
    // the new, update and cancel templates. unmarshall reads in the same order.
    _allCountries.marshall(value.getAllCountries(), stream, context);
    // Presence of minimumUpdateDelay is tested with isMinimumUpdateDelayNull rather than a null
    // check. A boolean flag precedes it in the stream. When the delay is absent, only false is
    // written. When it is present, true is written followed by the long.
    boolean notNull = !value.isMinimumUpdateDelayNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) {
      _minimumUpdateDelay.marshall(value.getMinimumUpdateDelay(), stream, context);
    }
    _newMailTemplate.marshall(value.getNewMailTemplate(), stream, context);
    _updateMailTemplate.marshall(value.getUpdateMailTemplate(), stream, context);
    _cancelMailTemplate.marshall(value.getCancelMailTemplate(), stream, context);
  }

  /**
   * Unmarshalls an object from the specified stream.
   *
   * @param stream
   *          binary input stream.
   * @param context
   *          unmarshalling context.
   * @return the unmarshalled object.
   */
  @Override
  public AlertingParameters unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    AlertingParameters value = new AlertingParameters();

    unmarshall(value, stream, context);
    return value;
  }

  /**
   * Unmarshalls the specified object from the specified stream.
   *
   * @param value
   *          the object to unmarshall
   * @param stream
   *          binary input stream.
   * @param context
   *          unmarshalling context.
   */
  protected void unmarshall(AlertingParameters value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

    value.setAllCountries((List) _allCountries.unmarshall(stream, context));

    // This must mirror marshall: the flag is read first and the long only when the flag is true.
    // Otherwise the setter is never called, and the field keeps its state from new
    // AlertingParameters().
    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) {
      value.setMinimumUpdateDelay(_minimumUpdateDelay.unmarshallLong(stream, context));
    }
    // The templates are read in the same order marshall writes them: new, update, cancel.
    value.setNewMailTemplate((MailTemplate) _newMailTemplate.unmarshall(stream, context));
    value.setUpdateMailTemplate((MailTemplate) _updateMailTemplate.unmarshall(stream, context));
    value.setCancelMailTemplate((MailTemplate) _cancelMailTemplate.unmarshall(stream, context));
  }

  //---------------------------------------------------------------------------
  // XML marshalling methods

  /**
   * Marshalls the specified object to the specified stream.
   *
   * @param o
   *          the object to marshall
   * @param stream
   *          XML output stream.
   * @param context
   *          marshalling context.
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    AlertingParameters value =
      AlertingParameters.class.cast(o);

    // A null attribute produces no element. fromXml then leaves that field as a freshly
    // constructed AlertingParameters holds it.
    if (value.getAllCountries() != null) {
      stream.startNode(Attributes.allCountries.name());
      _allCountries.toXml(value.getAllCountries(), stream, context);
      stream.endNode();
    }
    // The delay goes straight through LongTypeMarshaller rather than _minimumUpdateDelay. It uses
    // the same false argument that attributeFromXml passes when reading it back, so the two calls
    // must change together.
    if (!value.isMinimumUpdateDelayNull()) {
      stream.startNode(Attributes.minimumUpdateDelay.name());
      LongTypeMarshaller.instance.toXml(value.getMinimumUpdateDelay(), false, stream, context);
      stream.endNode();
    }
    if (value.getNewMailTemplate() != null) {
      stream.startNode(Attributes.newMailTemplate.name());
      _newMailTemplate.toXml(value.getNewMailTemplate(), stream, context);
      stream.endNode();
    }
    if (value.getUpdateMailTemplate() != null) {
      stream.startNode(Attributes.updateMailTemplate.name());
      _updateMailTemplate.toXml(value.getUpdateMailTemplate(), stream, context);
      stream.endNode();
    }
    if (value.getCancelMailTemplate() != null) {
      stream.startNode(Attributes.cancelMailTemplate.name());
      _cancelMailTemplate.toXml(value.getCancelMailTemplate(), stream, context);
      stream.endNode();
    }
  }

  /**
   * Unmarshalls an object from the specified XML stream.
   *
   * @param stream
   *          XML input stream.
   * @param context
   *          unmarshalling context.
   * @return the unmarshalled object.
   */
  @Override
  public AlertingParameters fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    AlertingParameters value = new AlertingParameters();

    // Children may come in any order and are dispatched by name. A repeated element overwrites the
    // earlier value, and a missing element leaves its field untouched.
    while (stream.hasMoreChildren()) {
      // moveDown and moveUp must pair so that hasMoreChildren is asked at the parent level again.
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * Called when an AlertingParameters attribute is to be unmarshalled
   * from the specified XML stream.
   *
   * @param value
   *          the value to be unmarshalled
   * @param stream
   *          XML input stream.
   * @param context
   *          unmarshalling context.
   * @return <code>true</code> if an attribute was unmarshalled.
   */
  protected boolean attributeFromXml(AlertingParameters value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;

    Attributes attribute = null;
    try {
      // valueOf throws IllegalArgumentException for a name that is not a constant of Attributes.
      // It is caught so the failure can be rethrown below with the node name.
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute) {

      case allCountries:
        value.setAllCountries((List) _allCountries.fromXml(stream, context));
        result = true;
        break;

      case minimumUpdateDelay:
        // This reads with the same marshaller and argument that toXml uses for this element.
        value.setMinimumUpdateDelay(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
        result = true;
        break;

      case newMailTemplate:
        value.setNewMailTemplate((MailTemplate) _newMailTemplate.fromXml(stream, context));
        result = true;
        break;

      case updateMailTemplate:
        value.setUpdateMailTemplate((MailTemplate) _updateMailTemplate.fromXml(stream, context));
        result = true;
        break;

      case cancelMailTemplate:
        value.setCancelMailTemplate((MailTemplate) _cancelMailTemplate.fromXml(stream, context));
        result = true;
        break;

      // This is unreachable while every constant has a case. A constant added without a case falls
      // through to here and ends in the exception below.
      default:
        break;
      }
    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
      // Unknown node name; reported below.
    }

    // Any child that is not a field aborts the whole object, so this method never returns false.
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AlertingParameters");
    }
    return result;
  }
}
