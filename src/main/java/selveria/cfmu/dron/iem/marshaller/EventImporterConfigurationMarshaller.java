/*
 * Converts EventImporterConfiguration objects with five importer settings to and from a binary
 * stream and an XML tree. DRONEditableConfigurationMarshaller uses the shared instance to encode
 * its nested importer configuration. The attribute fields are built in initialise and are read by
 * the conversion methods. In the binary form, each of the three numeric settings carries a
 * presence flag before its value, and the two string settings go straight to their attribute
 * marshallers. The XML form writes one child element per set attribute, named after its Attributes
 * constant, and reads them back in any order.
 */
package selveria.cfmu.dron.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.dron.iem.EventImporterConfiguration;

/**
 * {@link ClassMarshaller} for the {@link EventImporterConfiguration} class.
 */
public final class EventImporterConfigurationMarshaller extends ClassMarshaller {
  
  /**
   * DRONEditableConfigurationMarshaller takes getTypeMarshaller() from this singleton for its
   * eventImporterConfiguration attribute. The fields of this singleton are null until initialise
   * runs.
   */
  public static final EventImporterConfigurationMarshaller instance = 
      new EventImporterConfigurationMarshaller(EventImporterConfiguration.class, false, true);

  /**
   * These names are the XML element names. Binary encoding does not use them and depends only on
   * call order.
   */
  public enum Attributes {
    period, 
    runStartTime, 
    runEndTime, 
    deleteArchivesThreshold, 
    maximumResourceSize
  }

  /**
   * period and deleteArchivesThreshold use IntTypeMarshaller, maximumResourceSize uses
   * LongTypeMarshaller, and the two run times use StringTypeMarshaller. Each field is assigned
   * only in initialise.
   */
  public AttributeMarshaller<Attributes> _period;
  
  public AttributeMarshaller<Attributes> _runStartTime;
  
  public AttributeMarshaller<Attributes> _runEndTime;
  
  public AttributeMarshaller<Attributes> _deleteArchivesThreshold;
  
  public AttributeMarshaller<Attributes> _maximumResourceSize;
  
  protected EventImporterConfigurationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * maximumResourceSize is the only long here, so its binary read uses unmarshallLong rather than
   * unmarshallInt. If an attribute's type marshaller changes, the matching typed unmarshall call
   * must change with it.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void initialise() {
    super.initialise();

    _period = new AttributeMarshaller(
          IntTypeMarshaller.instance);

    _runStartTime = new AttributeMarshaller(
          StringTypeMarshaller.instance);

    _runEndTime = new AttributeMarshaller(
          StringTypeMarshaller.instance);

    _deleteArchivesThreshold = new AttributeMarshaller(
          IntTypeMarshaller.instance);

    _maximumResourceSize = new AttributeMarshaller(
          LongTypeMarshaller.instance);

  }

  /**
   * Write order is period, runStartTime, runEndTime, deleteArchivesThreshold, maximumResourceSize.
   * unmarshall reads in the same order, so any change must be made in both methods.
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext c) {

    EventImporterConfiguration _value = EventImporterConfiguration.class.cast(o);

    // A presence flag precedes each numeric value. An unset period writes only false. A period of
    // 60 writes true followed by 60 through IntTypeMarshaller.
    boolean periodIsNotNull = !_value.isPeriodNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(periodIsNotNull, stream, c);
    if (periodIsNotNull) {
      _period.marshall(_value.getPeriod(), stream, c);
    }

    // The run times are Strings and get no presence flag. Their values, null included, go straight
    // to the attribute marshaller.
    _runStartTime.marshall(_value.getRunStartTime(), stream, c);

    _runEndTime.marshall(_value.getRunEndTime(), stream, c);

    boolean deleteArchivesThresholdIsNotNull = !_value.isDeleteArchivesThresholdNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(deleteArchivesThresholdIsNotNull, stream, c);
    if (deleteArchivesThresholdIsNotNull) {
      _deleteArchivesThreshold.marshall(_value.getDeleteArchivesThreshold(), stream, c);
    }

    boolean maximumResourceSizeIsNotNull = !_value.isMaximumResourceSizeNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(maximumResourceSizeIsNotNull, stream, c);
    if (maximumResourceSizeIsNotNull) {
      _maximumResourceSize.marshall(_value.getMaximumResourceSize(), stream, c);
    }

  }

  @Override
  public EventImporterConfiguration unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext c) {
    EventImporterConfiguration _value = (EventImporterConfiguration) new EventImporterConfiguration();
    unmarshall(_value, stream, c);
    return _value;
  }

  /**
   * Mirrors marshall step for step. A false flag skips the setter, so that attribute stays as the
   * new object left it.
   */
  protected void unmarshall(EventImporterConfiguration _value, BinaryUnmarshaller<?> stream, UnmarshallingContext c) {

    boolean periodIsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, c);
    if (periodIsNotNull) {
      _value.setPeriod(_period.unmarshallInt(stream, c));
    }

    _value.setRunStartTime((String) _runStartTime.unmarshall(stream, c));

    _value.setRunEndTime((String) _runEndTime.unmarshall(stream, c));

    boolean deleteArchivesThresholdIsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, c);
    if (deleteArchivesThresholdIsNotNull) {
      _value.setDeleteArchivesThreshold(_deleteArchivesThreshold.unmarshallInt(stream, c));
    }

    boolean maximumResourceSizeIsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, c);
    if (maximumResourceSizeIsNotNull) {
      _value.setMaximumResourceSize(_maximumResourceSize.unmarshallLong(stream, c));
    }

  }
  
  /**
   * Writes elements only for set values. The numeric attributes are tested with their is...Null
   * methods, and the strings are compared against null.
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext c) {
    EventImporterConfiguration _value = EventImporterConfiguration.class.cast(o);

    if (!_value.isPeriodNull()) {
      stream.startNode(Attributes.period.name());
      IntTypeMarshaller.instance.toXml(_value.getPeriod(), false, stream, c);
      stream.endNode();
    }

    if (_value.getRunStartTime() != null) {
      stream.startNode(Attributes.runStartTime.name());
      _runStartTime.toXml(_value.getRunStartTime(), stream, c);
      stream.endNode();
    }

    if (_value.getRunEndTime() != null) {
      stream.startNode(Attributes.runEndTime.name());
      _runEndTime.toXml(_value.getRunEndTime(), stream, c);
      stream.endNode();
    }

    if (!_value.isDeleteArchivesThresholdNull()) {
      stream.startNode(Attributes.deleteArchivesThreshold.name());
      IntTypeMarshaller.instance.toXml(_value.getDeleteArchivesThreshold(), false, stream, c);
      stream.endNode();
    }

    if (!_value.isMaximumResourceSizeNull()) {
      stream.startNode(Attributes.maximumResourceSize.name());
      LongTypeMarshaller.instance.toXml(_value.getMaximumResourceSize(), false, stream, c);
      stream.endNode();
    }

  }

  /**
   * Walks the child elements: moveDown, read one attribute, moveUp. A node without children yields
   * an object with nothing set, and a repeated child calls its setter again.
   */
  @Override
  public EventImporterConfiguration fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext c) {
    EventImporterConfiguration _value = (EventImporterConfiguration) new EventImporterConfiguration();

    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(_value, stream, c);
      stream.moveUp();
    }

    return _value;
  }

  /**
   * Expects the stream to be on one child element. It returns true after storing that element's
   * value, or throws IllegalArgumentException.
   */
  protected boolean attributeFromXml(EventImporterConfiguration _value, XmlUnmarshaller stream, XmlUnmarshallingContext c) {

    boolean validParameter = false;
    Attributes param = null;
    try {
      // Unknown names make valueOf throw, and that is reported as "No attribute". The catch below
      // passes an IllegalArgumentException from reading a known element's value on to the caller.
      param = Attributes.valueOf(stream.getNodeName());

      switch (param) {


        case period:
          _value.setPeriod(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, c));
          validParameter = true;
          break;

        case runStartTime:
          _value.setRunStartTime((String) _runStartTime.fromXml(stream, c));
          validParameter = true;
          break;

        case runEndTime:
          _value.setRunEndTime((String) _runEndTime.fromXml(stream, c));
          validParameter = true;
          break;

        case deleteArchivesThreshold:
          _value.setDeleteArchivesThreshold(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, c));
          validParameter = true;
          break;

        case maximumResourceSize:
          _value.setMaximumResourceSize(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, c));
          validParameter = true;
          break;

      }
    }
    catch (IllegalArgumentException ie) {
      if (param != null) {
        throw ie;
      }
    }

    // Each of the five constants has a case that sets validParameter, so this throws only for an
    // unknown element name, for example "No attribute foo in class EventImporterConfiguration".
    if (!validParameter)
    {
      throw new IllegalArgumentException("No attribute " +
          stream.getNodeName() + " in class " + EventImporterConfiguration.class.getSimpleName());
    }
    
    return validParameter;
  }

}
