/*
 * Converts UtCountryQueryParameters objects to and from a binary stream and an XML tree, adding
 * four country fields to what UtQueryParametersMarshaller already handles. Each direction runs the
 * superclass logic for the inherited fields first and then handles the country fields, so the
 * binary reader must consume them in exactly the order the writer produced them. The attribute
 * marshallers are built in initialise, which has to run before any serialisation call. XML reading
 * passes each child element to attributeFromXml, which claims the country fields and sends every
 * other name up the hierarchy.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.CountryRole;
import selveria.cfmu.cua.domain.env.ut.UtCountryQueryParameters;
import selveria.cfmu.cua.domain.marshaller.env.CountryRoleMarshaller;

public class UtCountryQueryParametersMarshaller extends UtQueryParametersMarshaller
{
  //------------------------------
  // CLASS
  //------------------------------

  public static enum Attributes
  {
    /**
     * Constant names double as XML element names and are looked up with valueOf; the inherited
     * names are repeated here, so they parse but match no case in attributeFromXml and go to the
     * superclass.
     */
    referencePeriod,
    idPattern,
    typePattern,
    addresseInfoPattern,
    comprisedBy,
    coveredBy,
    interfacesWith,
    icaoCountryCodePattern,
    isoCountryCode,
    isEcacState,
    countryRole
  }

  /**
   * The instance variable.
   */
  public static final UtCountryQueryParametersMarshaller instance = new UtCountryQueryParametersMarshaller(UtCountryQueryParameters.class, false, false);

  //------------------------------
  // ATTRIBUTES
  //------------------------------
  public AttributeMarshaller<Attributes> _icaoCountryCodePattern;
  /**
   * These attribute marshallers stay null until initialise runs, and the serialisation methods use
   * them without checks.
   */
  public AttributeMarshaller<Attributes> _isoCountryCode;
  public AttributeMarshaller<Attributes> _isEcacState;
  public AttributeMarshaller<Attributes> _countryRole;

  //------------------------------
  // CONSTRUCTION
  //------------------------------

  protected UtCountryQueryParametersMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise()
  {
    // The superclass is initialised first so its attribute marshallers exist before the country
    // ones are added.
    super.initialise();
    _icaoCountryCodePattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _isoCountryCode = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _isEcacState = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    // The country role is encoded through CountryRoleMarshaller wrapped in an enum marshaller,
    // while the string and boolean fields reuse shared singleton type marshallers.
    _countryRole = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CountryRole>(CountryRoleMarshaller.instance));
  }

  //------------------------------
  // SERIALISATION
  //------------------------------

  @Override
  public void marshall(Object o, BinaryMarshaller<?> target, MarshallingContext context)
  {
    // Inherited fields are written before the country fields; unmarshall follows the same
    // sequence, so reordering either side shifts every later field.
    super.marshall(o, target, context);
    UtCountryQueryParameters value = UtCountryQueryParameters.class.cast(o);
    _icaoCountryCodePattern.marshall(value.getIcaoCountryCodePattern(), target, context);
    _isoCountryCode.marshall(value.getIsoCountryCode(), target, context);
    {
      // isEcacState carries an explicit presence flag: a null value writes only false, while a
      // value of true writes true followed by true, so the reader knows whether a value follows.
      boolean _isEcacStateNotNull = !value.isIsEcacStateNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(_isEcacStateNotNull, target, context);
      if (_isEcacStateNotNull)
        _isEcacState.marshall(value.getIsEcacState(), target, context);
    }
    _countryRole.marshall(value.getCountryRole(), target, context);
  }

  @Override
  public UtCountryQueryParameters unmarshall(BinaryUnmarshaller<?> source, UnmarshallingContext context)
  {
    UtCountryQueryParameters value = new UtCountryQueryParameters();
    unmarshall(value, source, context);
    return value;
  }

  protected void unmarshall(UtCountryQueryParameters value, BinaryUnmarshaller<?> source, UnmarshallingContext context)
  {
    super.unmarshall(value, source, context);
    value.setIcaoCountryCodePattern(_icaoCountryCodePattern.unmarshall(source, context));
    value.setIsoCountryCode(_isoCountryCode.unmarshall(source, context));
    {
      // When the flag is false no value is read and the setter is not called, leaving isEcacState
      // as the new object starts.
      boolean _isEcacStateNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(source, context);
      if (_isEcacStateNotNull)
        value.setIsEcacState(_isEcacState.unmarshallBoolean(source, context));
    }
    value.setCountryRole(_countryRole.unmarshall(source, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller target, XmlMarshallingContext context)
  {
    // Each country field becomes a child element only when it holds a value, so a missing element
    // stands for null.
    super.toXml(o, target, context);
    UtCountryQueryParameters value = UtCountryQueryParameters.class.cast(o);
    if (value.getIcaoCountryCodePattern() != null)
    {
      target.startNode(Attributes.icaoCountryCodePattern.name());
      _icaoCountryCodePattern.toXml(value.getIcaoCountryCodePattern(), target, context);
      target.endNode();
    }
    if (value.getIsoCountryCode() != null)
    {
      target.startNode(Attributes.isoCountryCode.name());
      _isoCountryCode.toXml(value.getIsoCountryCode(), target, context);
      target.endNode();
    }
    if (!value.isIsEcacStateNull())
    {
      target.startNode(Attributes.isEcacState.name());
      // The boolean goes through the shared BooleanTypeMarshaller rather than _isEcacState, with
      // false as its extra argument, matching the fromXmlPrimitive call used when reading.
      BooleanTypeMarshaller.instance.toXml(value.getIsEcacState(), false, target, context);
      target.endNode();
    }
    if (value.getCountryRole() != null)
    {
      target.startNode(Attributes.countryRole.name());
      _countryRole.toXml(value.getCountryRole(), target, context);
      target.endNode();
    }
  }

  @Override
  public UtCountryQueryParameters fromXml(XmlUnmarshaller source, XmlUnmarshallingContext context)
  {
    UtCountryQueryParameters value = new UtCountryQueryParameters();
    // Children may appear in any order; inherited fields are reached through the fallback in
    // attributeFromXml, not through super.fromXml.
    while (source.hasMoreChildren())
    {
      source.moveDown();
      attributeFromXml(value, source, context);
      source.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(UtCountryQueryParameters value, XmlUnmarshaller source, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // valueOf throws IllegalArgumentException for a name outside the enum; attribute then stays
      // null and the exception is swallowed, while one thrown while parsing a recognised field has
      // attribute set and is rethrown.
      attribute = Attributes.valueOf(source.getNodeName());
      switch (attribute)
      {
      case icaoCountryCodePattern:
        value.setIcaoCountryCodePattern(_icaoCountryCodePattern.fromXml(source, context));
        result = true;
        break;
      case isoCountryCode:
        value.setIsoCountryCode(_isoCountryCode.fromXml(source, context));
        result = true;
        break;
      case isEcacState:
        value.setIsEcacState(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, source, context));
        result = true;
        break;
      case countryRole:
        value.setCountryRole(_countryRole.fromXml(source, context));
        result = true;
        break;
      }
    }
    catch (IllegalArgumentException e)
    {
      if (attribute != null)
      {
        throw e;
      }
      /* Not a Attribute's value */
    }
    // Names not claimed here, including the inherited ones, go to the superclass; if it also
    // reports false, the element is rejected with its name in the message.
    if (!result)
      result = super.attributeFromXml(value, source, context);
    if (!result)
      throw new IllegalArgumentException("No attribute "+source.getNodeName()+" in class UtCountryQueryParameters");
    return result;
  }
}
