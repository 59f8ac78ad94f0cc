/*
 * Converts DRONEditableConfiguration objects to and from a binary stream and an XML tree, one
 * attribute at a time, through a shared instance whose per-attribute marshallers are built in
 * initialise. The three nested configurations and the country list are handed to the type
 * marshallers of NotifierConfigurationMarshaller, EventImporterConfigurationMarshaller,
 * IndexBuilderConfigurationMarshaller and CountryNameAndISO3Marshaller, so one call encodes the
 * whole tree. The binary form carries no names, so marshall and unmarshall must visit the eight
 * attributes in the same order. The XML form writes one child element per set attribute, and
 * fromXml accepts those children in any order.
 */
package selveria.cfmu.dron.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.dron.iem.DRONEditableConfiguration;
import selveria.cfmu.dron.iem.EventImporterConfiguration;
import selveria.cfmu.dron.iem.IndexBuilderConfiguration;
import selveria.cfmu.dron.iem.NotifierConfiguration;

import java.util.List;

/**
 * {@link ClassMarshaller} for the {@link DRONEditableConfiguration} class.
 */
public final class DRONEditableConfigurationMarshaller extends ClassMarshaller {
  
  /**
   * Shared instance that other code uses to reach this marshaller. Its attribute fields stay null
   * until initialise is called on it.
   */
  public static final DRONEditableConfigurationMarshaller instance = 
      new DRONEditableConfigurationMarshaller(DRONEditableConfiguration.class, false, true);

  /**
   * The constant names are also the XML element names that toXml writes and attributeFromXml
   * matches, so renaming a constant changes the XML format. The binary format never uses these
   * names and depends only on the call order in marshall and unmarshall.
   */
  public enum Attributes {
    notifierConfiguration, 
    eventImporterConfiguration, 
    indexBuilderConfiguration, 
    countryMapping, 
    xsdPath, 
    executionEnvironment, 
    notifyInternalsOnly, 
    maxNumberResourcesPerEvent
  }

  /**
   * Each field pairs one attribute with the type marshaller that encodes its value. All of them
   * are null until initialise assigns them, and marshall, unmarshall, toXml and fromXml all read
   * some of them.
   */
  public AttributeMarshaller<Attributes> _notifierConfiguration;
  
  public AttributeMarshaller<Attributes> _eventImporterConfiguration;
  
  public AttributeMarshaller<Attributes> _indexBuilderConfiguration;
  
  public AttributeMarshaller<Attributes> _countryMapping;
  
  public AttributeMarshaller<Attributes> _xsdPath;
  
  public AttributeMarshaller<Attributes> _executionEnvironment;
  
  public AttributeMarshaller<Attributes> _notifyInternalsOnly;
  
  public AttributeMarshaller<Attributes> _maxNumberResourcesPerEvent;
  
  protected DRONEditableConfigurationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * super.initialise runs first, then each field is wrapped around the type marshaller for its
   * attribute's type. The nested configurations take getTypeMarshaller() from the singletons of
   * their own marshallers.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void initialise() {
    super.initialise();

    _notifierConfiguration = new AttributeMarshaller(
          NotifierConfigurationMarshaller.instance.getTypeMarshaller());

    _eventImporterConfiguration = new AttributeMarshaller(
          EventImporterConfigurationMarshaller.instance.getTypeMarshaller());

    _indexBuilderConfiguration = new AttributeMarshaller(
          IndexBuilderConfigurationMarshaller.instance.getTypeMarshaller());

    // countryMapping is a list. ListTypeMarshaller wraps the element marshaller taken from
    // CountryNameAndISO3Marshaller, so each entry is encoded by that marshaller.
    _countryMapping = new AttributeMarshaller(
          new ListTypeMarshaller(
              CountryNameAndISO3Marshaller.instance.getTypeMarshaller()));

    _xsdPath = new AttributeMarshaller(
          StringTypeMarshaller.instance);

    _executionEnvironment = new AttributeMarshaller(
          StringTypeMarshaller.instance);

    _notifyInternalsOnly = new AttributeMarshaller(
          BooleanTypeMarshaller.instance);

    _maxNumberResourcesPerEvent = new AttributeMarshaller(
          IntTypeMarshaller.instance);

  }

  /**
   * Writes the attributes in a fixed order with no names, and unmarshall reads them back in
   * exactly this order. Adding, removing or reordering a step here needs the same change there, or
   * every later value is read from the wrong position. The six reference-typed attributes go to
   * their attribute marshallers as they are, with no flag of their own.
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext c) {

    DRONEditableConfiguration _value = DRONEditableConfiguration.class.cast(o);

    _notifierConfiguration.marshall(_value.getNotifierConfiguration(), stream, c);

    _eventImporterConfiguration.marshall(_value.getEventImporterConfiguration(), stream, c);

    _indexBuilderConfiguration.marshall(_value.getIndexBuilderConfiguration(), stream, c);

    _countryMapping.marshall(_value.getCountryMapping(), stream, c);

    _xsdPath.marshall(_value.getXsdPath(), stream, c);

    _executionEnvironment.marshall(_value.getExecutionEnvironment(), stream, c);

    // notifyInternalsOnly is tested with isNotifyInternalsOnlyNull and a presence flag is written
    // before it. An unset value writes a single false flag and nothing else. A value of true
    // writes the flag true and then the boolean through the attribute marshaller.
    boolean notifyInternalsOnlyIsNotNull = !_value.isNotifyInternalsOnlyNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notifyInternalsOnlyIsNotNull, stream, c);
    if (notifyInternalsOnlyIsNotNull) {
      _notifyInternalsOnly.marshall(_value.getNotifyInternalsOnly(), stream, c);
    }

    // Uses the same flag-then-value pattern. A value of 5 writes the flag true followed by 5
    // through IntTypeMarshaller. An unset value writes only the false flag.
    boolean maxNumberResourcesPerEventIsNotNull = !_value.isMaxNumberResourcesPerEventNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(maxNumberResourcesPerEventIsNotNull, stream, c);
    if (maxNumberResourcesPerEventIsNotNull) {
      _maxNumberResourcesPerEvent.marshall(_value.getMaxNumberResourcesPerEvent(), stream, c);
    }

  }

  /**
   * Builds an empty configuration and fills it through the protected overload below.
   */
  @Override
  public DRONEditableConfiguration unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext c) {
    DRONEditableConfiguration _value = (DRONEditableConfiguration) new DRONEditableConfiguration();
    unmarshall(_value, stream, c);
    return _value;
  }

  /**
   * Reads the attributes in the same order that marshall writes them. When a presence flag reads
   * false the setter is skipped, so the attribute keeps the state the new object started with.
   */
  protected void unmarshall(DRONEditableConfiguration _value, BinaryUnmarshaller<?> stream, UnmarshallingContext c) {

    _value.setNotifierConfiguration((NotifierConfiguration) _notifierConfiguration.unmarshall(stream, c));

    _value.setEventImporterConfiguration((EventImporterConfiguration) _eventImporterConfiguration.unmarshall(stream, c));

    _value.setIndexBuilderConfiguration((IndexBuilderConfiguration) _indexBuilderConfiguration.unmarshall(stream, c));

    // The raw List cast checks no element types. The elements are whatever the
    // CountryNameAndISO3Marshaller element marshaller produced.
    _value.setCountryMapping((List) _countryMapping.unmarshall(stream, c));

    _value.setXsdPath((String) _xsdPath.unmarshall(stream, c));

    _value.setExecutionEnvironment((String) _executionEnvironment.unmarshall(stream, c));

    boolean notifyInternalsOnlyIsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, c);
    if (notifyInternalsOnlyIsNotNull) {
      _value.setNotifyInternalsOnly(_notifyInternalsOnly.unmarshallBoolean(stream, c));
    }

    boolean maxNumberResourcesPerEventIsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, c);
    if (maxNumberResourcesPerEventIsNotNull) {
      _value.setMaxNumberResourcesPerEvent(_maxNumberResourcesPerEvent.unmarshallInt(stream, c));
    }

  }
  
  /**
   * Writes one child element, named by its Attributes constant, for each attribute that is set. An
   * unset attribute produces no element, so fromXml leaves it unset. fromXml does not depend on
   * the element order used here.
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext c) {
    DRONEditableConfiguration _value = DRONEditableConfiguration.class.cast(o);

    if (_value.getNotifierConfiguration() != null) {
      stream.startNode(Attributes.notifierConfiguration.name());
      _notifierConfiguration.toXml(_value.getNotifierConfiguration(), stream, c);
      stream.endNode();
    }

    if (_value.getEventImporterConfiguration() != null) {
      stream.startNode(Attributes.eventImporterConfiguration.name());
      _eventImporterConfiguration.toXml(_value.getEventImporterConfiguration(), stream, c);
      stream.endNode();
    }

    if (_value.getIndexBuilderConfiguration() != null) {
      stream.startNode(Attributes.indexBuilderConfiguration.name());
      _indexBuilderConfiguration.toXml(_value.getIndexBuilderConfiguration(), stream, c);
      stream.endNode();
    }

    if (_value.getCountryMapping() != null) {
      stream.startNode(Attributes.countryMapping.name());
      _countryMapping.toXml(_value.getCountryMapping(), stream, c);
      stream.endNode();
    }

    if (_value.getXsdPath() != null) {
      stream.startNode(Attributes.xsdPath.name());
      _xsdPath.toXml(_value.getXsdPath(), stream, c);
      stream.endNode();
    }

    if (_value.getExecutionEnvironment() != null) {
      stream.startNode(Attributes.executionEnvironment.name());
      _executionEnvironment.toXml(_value.getExecutionEnvironment(), stream, c);
      stream.endNode();
    }

    // The two primitives bypass their attribute fields and call the type marshaller singletons
    // directly. attributeFromXml reads them back the same way.
    if (!_value.isNotifyInternalsOnlyNull()) {
      stream.startNode(Attributes.notifyInternalsOnly.name());
      BooleanTypeMarshaller.instance.toXml(_value.getNotifyInternalsOnly(), false, stream, c);
      stream.endNode();
    }

    if (!_value.isMaxNumberResourcesPerEventNull()) {
      stream.startNode(Attributes.maxNumberResourcesPerEvent.name());
      IntTypeMarshaller.instance.toXml(_value.getMaxNumberResourcesPerEvent(), false, stream, c);
      stream.endNode();
    }

  }

  /**
   * Walks the children of the current node: moveDown enters a child, attributeFromXml stores its
   * value, and moveUp returns so that hasMoreChildren can find the next sibling. A node with no
   * children gives a configuration with nothing set. A repeated child calls its setter again with
   * the later value.
   */
  @Override
  public DRONEditableConfiguration fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext c) {
    DRONEditableConfiguration _value = (DRONEditableConfiguration) new DRONEditableConfiguration();

    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(_value, stream, c);
      stream.moveUp();
    }

    return _value;
  }

  /**
   * Expects the stream to be positioned on one child element, as fromXml arranges. It stores that
   * element's value into _value and returns true, or else throws.
   */
  protected boolean attributeFromXml(DRONEditableConfiguration _value, XmlUnmarshaller stream, XmlUnmarshallingContext c) {

    boolean validParameter = false;
    Attributes param = null;
    try {
      // valueOf throws IllegalArgumentException for a name that is not in Attributes, and the
      // catch below turns it into the "No attribute" message. An IllegalArgumentException raised
      // while reading a known element's value is passed on to the caller.
      param = Attributes.valueOf(stream.getNodeName());

      switch (param) {


        case notifierConfiguration:
          _value.setNotifierConfiguration((NotifierConfiguration) _notifierConfiguration.fromXml(stream, c));
          validParameter = true;
          break;

        case eventImporterConfiguration:
          _value.setEventImporterConfiguration((EventImporterConfiguration) _eventImporterConfiguration.fromXml(stream, c));
          validParameter = true;
          break;

        case indexBuilderConfiguration:
          _value.setIndexBuilderConfiguration((IndexBuilderConfiguration) _indexBuilderConfiguration.fromXml(stream, c));
          validParameter = true;
          break;

        case countryMapping:
          _value.setCountryMapping((List) _countryMapping.fromXml(stream, c));
          validParameter = true;
          break;

        case xsdPath:
          _value.setXsdPath((String) _xsdPath.fromXml(stream, c));
          validParameter = true;
          break;

        case executionEnvironment:
          _value.setExecutionEnvironment((String) _executionEnvironment.fromXml(stream, c));
          validParameter = true;
          break;

        case notifyInternalsOnly:
          _value.setNotifyInternalsOnly(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, c));
          validParameter = true;
          break;

        case maxNumberResourcesPerEvent:
          _value.setMaxNumberResourcesPerEvent(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, c));
          validParameter = true;
          break;

      }
    }
    catch (IllegalArgumentException ie) {
      if (param != null) {
        throw ie;
      }
    }

    // Every Attributes constant has a case that sets validParameter to true, so it stays false
    // only when the name lookup failed. The method therefore returns true or throws.
    if (!validParameter)
    {
      // The message names both the element and the class, for example "No attribute foo in class
      // DRONEditableConfiguration".
      throw new IllegalArgumentException("No attribute " +
          stream.getNodeName() + " in class " + DRONEditableConfiguration.class.getSimpleName());
    }
    
    return validParameter;
  }

}
