package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.Country;

import java.util.Set;

/**
 * Marshaller for class Country
 */
public final class CountryMarshaller extends LocationMarshaller {

    /**
     * Help supporting compatibility with enums,
     * it must be synchronized with selveria.cfmu.nop.iem.event.Country fields
     */ 
    public enum Attributes {
    /**
     * id and locations have no case in attributeFromXml; they fall to default and are then read by
     * LocationMarshaller. All constant names double as XML element names.
     */
    id,
    locations,
    name,
    icaoCountryCodes,
    isoCountryCodes,
    iso3CountryCode,
    envUid,
    isEcacCountry
    }

    /**
     * Single shared marshaller for Country, registered as not abstract and final.
     */
    public static final CountryMarshaller instance = new CountryMarshaller(selveria.cfmu.nop.iem.event.Country.class, false, true);

    /**
     * Definition of { @link AttributeMarshaller} for attribute name
     * that will be used for marshalling/unmarshalling Java object
     */
    public AttributeMarshaller<Attributes> _name;

    /**
     * Definition of { @link AttributeMarshaller} for attribute icaoCountryCodes
     * that will be used for marshalling/unmarshalling Java object
     */
    public AttributeMarshaller<Attributes> _icaoCountryCodes;

    /**
     * Definition of { @link AttributeMarshaller} for attribute isoCountryCodes
     * that will be used for marshalling/unmarshalling Java object
     */
    public AttributeMarshaller<Attributes> _isoCountryCodes;

    /**
     * Definition of { @link AttributeMarshaller} for attribute iso3CountryCode
     * that will be used for marshalling/unmarshalling Java object
     */
    public AttributeMarshaller<Attributes> _iso3CountryCode;

    /**
     * Definition of { @link AttributeMarshaller} for attribute envUid
     * that will be used for marshalling/unmarshalling Java object
     */
    public AttributeMarshaller<Attributes> _envUid;

    /**
     * Definition of { @link AttributeMarshaller} for attribute isEcacCountry
     * that will be used for marshalling/unmarshalling Java object
     */
    public AttributeMarshaller<Attributes> _isEcacCountry;

    /**
     * Constructor
     * @param type  Class of class marshalled
     * @param isAbstract : true if marshalled class is abstract
     * @param isFinal : true if marshalled class cannot be extended
     */
    protected CountryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The superclass declares its own attribute marshallers first; the fields below stay null
        // until this method runs.
        super.initialise();

    // Declare Marshaller in initialise phase
        _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);

        // The two code lists each get their own SetTypeMarshaller over strings.
        _icaoCountryCodes = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(StringTypeMarshaller.instance));

        _isoCountryCodes = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(StringTypeMarshaller.instance));

        _iso3CountryCode = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);

        _envUid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);

        _isEcacCountry = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);

    
        
    }

    

    /** {@inheritDoc} 
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Superclass fields are written first, and super.unmarshall reads them first. This order
        // is part of the binary format.
        super.marshall(o, stream, context);

        Country value = Country.class.cast(o);

        _name.marshall(value.getName(), stream, context);

        _icaoCountryCodes.marshall(value.getIcaoCountryCodes(), stream, context);

        _isoCountryCodes.marshall(value.getIsoCountryCodes(), stream, context);

        _iso3CountryCode.marshall(value.getIso3CountryCode(), stream, context);

        _envUid.marshall(value.getEnvUid(), stream, context);

        // isEcacCountry is a primitive boolean, so a presence flag records whether it was set.
        boolean notNull = !value.isIsEcacCountryNull();

        // Marshall isSet on isEcacCountry
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

        // For example, an unset isEcacCountry ends the record with false, while a value of true
        // ends it with true, true.
        if (notNull) {
            _isEcacCountry.marshall(value.getIsEcacCountry(), stream, context);
        }

        
    }

    /** {@inheritDoc} 
     */
    @Override
    public Country unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        Country value = new Country();
        unmarshall(value, stream, context);
        return value;
    }

    /** Unmarshaller containing the unmarshalling strategy
     *  This method can be invoked on an object that is already initialized (entity reference already set)
     *  
     *  @param value  Instance of Data to unmarshall in
     *  @param stream Binary Unmarshaller
     *  @param context
     */
    protected void unmarshall(Country value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Must mirror marshall: superclass fields first, then name, both code sets,
        // iso3CountryCode, envUid, and the flag.
        super.unmarshall(value, stream, context);

        value.setName((String) _name.unmarshall(stream, context));

        // This is a raw Set cast, so element types are not checked at this point.
        value.setIcaoCountryCodes((Set) _icaoCountryCodes.unmarshall(stream, context));

        value.setIsoCountryCodes((Set) _isoCountryCodes.unmarshall(stream, context));

        value.setIso3CountryCode((String) _iso3CountryCode.unmarshall(stream, context));

        value.setEnvUid((String) _envUid.unmarshall(stream, context));

        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (notNull) {
            // A false flag leaves isEcacCountry as the instance already had it.
            value.setIsEcacCountry(_isEcacCountry.unmarshallBoolean(stream, context));
        }

        
    }

    /** {@inheritDoc} 
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Superclass elements are emitted first, but fromXml accepts the elements in any order.
        super.toXml(o, stream, context);

        Country value = Country.class.cast(o);

        // Null fields are omitted from the XML rather than written as empty elements.
        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());

            _name.toXml(value.getName(), stream, context);

            stream.endNode();
        }

        if (value.getIcaoCountryCodes() != null) {
            stream.startNode(Attributes.icaoCountryCodes.name());

            _icaoCountryCodes.toXml(value.getIcaoCountryCodes(), stream, context);

            stream.endNode();
        }

        if (value.getIsoCountryCodes() != null) {
            stream.startNode(Attributes.isoCountryCodes.name());

            _isoCountryCodes.toXml(value.getIsoCountryCodes(), stream, context);

            stream.endNode();
        }

        if (value.getIso3CountryCode() != null) {
            stream.startNode(Attributes.iso3CountryCode.name());

            _iso3CountryCode.toXml(value.getIso3CountryCode(), stream, context);

            stream.endNode();
        }

        if (value.getEnvUid() != null) {
            stream.startNode(Attributes.envUid.name());

            _envUid.toXml(value.getEnvUid(), stream, context);

            stream.endNode();
        }

        if (!value.isIsEcacCountryNull()) {
            stream.startNode(Attributes.isEcacCountry.name());

            BooleanTypeMarshaller.instance.toXml(value.getIsEcacCountry(), false, stream, context);

            stream.endNode();
        }

        
    }

    /** {@inheritDoc} 
     */
    @Override
    public Country fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        Country value = new Country();

            /*
             * Explore the XmlUnmarshaller during creation
             * Each time, a new attribute is discovered, a direct access to the object is realized
             */
            while (stream.hasMoreChildren()) {
                // Each child element is processed inside its own moveDown/moveUp pair.
                stream.moveDown();
        
                attributeFromXml(value, stream, context);
        
                stream.moveUp();

            }
        

        return value;
    }

    /**
     * Attribute unmarshalling strategy
     *
     * <p>This method can be invoked on an object that is already initialized
     * (entity reference already set) </p>
     *
     * @param value  Instance of Data to unmarshall in
     * @param stream Xml Unmarshaller
     * @param context Unmarshallong context
     * @return True if the attribute has been correctly unmarshalled
     */
    protected boolean attributeFromXml(Country value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        CountryMarshaller.Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw; the catch leaves result false so that the
            // superclass gets a chance.
            attribute = CountryMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            
                case name :

                    value.setName((String) _name.fromXml(stream, context));

                    result = true;
                    break;
                    
                case icaoCountryCodes :

                    value.setIcaoCountryCodes((Set) _icaoCountryCodes.fromXml(stream, context));

                    result = true;
                    break;
                    
                case isoCountryCodes :

                    value.setIsoCountryCodes((Set) _isoCountryCodes.fromXml(stream, context));

                    result = true;
                    break;
                    
                case iso3CountryCode :

                    value.setIso3CountryCode((String) _iso3CountryCode.fromXml(stream, context));

                    result = true;
                    break;
                    
                case envUid :

                    value.setEnvUid((String) _envUid.fromXml(stream, context));

                    result = true;
                    break;
                    
                case isEcacCountry :

                    value.setIsEcacCountry((boolean) BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));

                    result = true;
                    
                    break;

                
                // Inherited names such as id and locations land here and are resolved further
                // down.
                default:

            }
    

        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // No attribute of this name in enumeration
            // No code needed
        }

        if (!result) {
            // Only names not handled above reach the superclass.
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            // An element known neither here nor in the superclass aborts the whole fromXml.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Country");
        }

        return result;
    }

    
}
