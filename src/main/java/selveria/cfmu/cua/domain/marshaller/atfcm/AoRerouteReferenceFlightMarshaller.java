/*
 * Converts AoRerouteReferenceFlight objects to and from a binary stream and XML, with three
 * fields: a flight identifier, a reference flight plan string and an array of IFPS errors. The
 * class extends the generic class marshaller directly, so no parent fields are written, read or
 * matched: the three fields listed in Attributes make up the whole encoding. The flight identifier
 * and the error elements are delegated to the type marshallers exposed by the FlightIdMarshaller
 * and IFPSErrorMarshaller singletons. initialise builds the three attribute marshallers and must
 * run first. Binary encoding and decoding use the same fixed field order, and XML decoding matches
 * each child element to an attribute by its name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.AoRerouteReferenceFlight;
import selveria.cfmu.cua.domain.atfcm.FlightId;
import selveria.cfmu.cua.domain.atfcm.IFPSError;

/**
* Marshaller implementation class for AoRerouteReferenceFlight.
*
*/
public class AoRerouteReferenceFlightMarshaller extends ClassMarshaller
{
    /** Attribute names */
    public static enum Attributes
    {
        /**
         * Constant names are the XML element names used on both write and read, and valueOf
         * compares them case-sensitively, so a rename changes the XML format.
         */
        flightIdentifier,
        referenceFlightPlanOrF15,
        referenceFlightPlanIFPSErrors,
    }

    /** Singleton */
    public static final AoRerouteReferenceFlightMarshaller instance = new AoRerouteReferenceFlightMarshaller(AoRerouteReferenceFlight.class, false, false);

    /** Attribute type marshallers */
    public AttributeMarshaller<Attributes> _flightIdentifier;
    /**
     * These fields, like the one above, remain null until initialise assigns them.
     */
    public AttributeMarshaller<Attributes> _referenceFlightPlanOrF15;
    /**
     * Holds an array marshaller whose element marshaller is the one exposed by the
     * IFPSErrorMarshaller singleton, so each array entry is encoded as an IFPSError.
     */
    public AttributeMarshaller<Attributes> _referenceFlightPlanIFPSErrors;

    /**
    * @param type Specialised Java class type
    * @param isAbstract Do not marshall exact concrete type ?
    * @param isFinal Do not marshall sub-type information ?
    */
    protected AoRerouteReferenceFlightMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    /** Internal initialisation */
    public void initialise()
    {
        // The generic class marshaller is initialised first, before the three attribute
        // marshallers below are created.
        super.initialise();

        // Reuses the type marshaller of the FlightIdMarshaller singleton, so a flight identifier
        // is encoded here exactly as FlightIdMarshaller encodes it elsewhere.
        _flightIdentifier = new AttributeMarshaller<Attributes>(FlightIdMarshaller.instance.getTypeMarshaller());
        _referenceFlightPlanOrF15 = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _referenceFlightPlanIFPSErrors = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(IFPSErrorMarshaller.instance.getTypeMarshaller()));
        
    }

    /** Marshall (encode) a specialised type */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Unlike the flight query and reply marshallers, this method has no super.marshall call,
        // so the stream carries only these three fields. Class.cast throws ClassCastException when
        // o is some other type.
        AoRerouteReferenceFlight value = AoRerouteReferenceFlight.class.cast(o);

        // Writes the flight identifier, the plan string and the error array in that order, which
        // the protected unmarshall reads back field by field.
        _flightIdentifier.marshall(value.getFlightIdentifier(), stream, context);
        _referenceFlightPlanOrF15.marshall(value.getReferenceFlightPlanOrF15(), stream, context);
        _referenceFlightPlanIFPSErrors.marshall(value.getReferenceFlightPlanIFPSErrors(), stream, context);
    }

    @Override
    /** Unmarshall (decode) a specialised type */
    public AoRerouteReferenceFlight unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        AoRerouteReferenceFlight value = new AoRerouteReferenceFlight();
        // Decoding into an instance that the caller supplies lets a subclass create its own object
        // and reuse the field reads here.
        unmarshall(value, stream, context);
        return value;
    }

    /** Promotable unmarshall (decode) method */
    protected void unmarshall(AoRerouteReferenceFlight value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {

        //unmarshall attributes in the order they are declared into Attributes enumeration  
        value.setFlightIdentifier((FlightId) _flightIdentifier.unmarshall(stream, context));
        // Each cast relies on the attribute marshaller returning the type it was built for in
        // initialise: a String here and an IFPSError array on the next line.
        value.setReferenceFlightPlanOrF15((String) _referenceFlightPlanOrF15.unmarshall(stream, context));
        value.setReferenceFlightPlanIFPSErrors((IFPSError[]) _referenceFlightPlanIFPSErrors.unmarshall(stream, context));
        
    }

    /** XML marshall (encode) a specialised type */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        AoRerouteReferenceFlight value = AoRerouteReferenceFlight.class.cast(o);

        // Each null field is left out of the XML entirely, so fromXml never calls its setter and
        // the field keeps the default from new AoRerouteReferenceFlight().
        if(value.getFlightIdentifier() != null)
        {
            stream.startNode(Attributes.flightIdentifier.name());
            _flightIdentifier.toXml(value.getFlightIdentifier(), stream, context);
            stream.endNode();
        }

        if(value.getReferenceFlightPlanOrF15() != null)
        {
            stream.startNode(Attributes.referenceFlightPlanOrF15.name());
            _referenceFlightPlanOrF15.toXml(value.getReferenceFlightPlanOrF15(), stream, context);
            stream.endNode();
        }

        if(value.getReferenceFlightPlanIFPSErrors() != null)
        {
            stream.startNode(Attributes.referenceFlightPlanIFPSErrors.name());
            _referenceFlightPlanIFPSErrors.toXml(value.getReferenceFlightPlanIFPSErrors(), stream, context);
            stream.endNode();
        }

    }

    @Override
    /** XML unmarshall (decode) a specialised type */
    public AoRerouteReferenceFlight fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        AoRerouteReferenceFlight value = new AoRerouteReferenceFlight();

        // Each child element is entered, decoded and left before the next one; any element whose
        // name is not in Attributes ends decoding with an IllegalArgumentException.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /** Specialised attribute unmarshall (decode) method */
    protected boolean attributeFromXml(AoRerouteReferenceFlight value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for any name outside the three constants,
            // leaving attribute null. For example, referenceFlightPlanOrF15 is decoded as a
            // string, while an unexpected name falls through to the error below.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch(attribute)
            {
                case flightIdentifier:
                    value.setFlightIdentifier((FlightId) _flightIdentifier.fromXml(stream, context));
                    result = true;
                    break;
                case referenceFlightPlanOrF15:
                    value.setReferenceFlightPlanOrF15((String) _referenceFlightPlanOrF15.fromXml(stream, context));
                    result = true;
                    break;
                case referenceFlightPlanIFPSErrors:
                    value.setReferenceFlightPlanIFPSErrors((IFPSError[]) _referenceFlightPlanIFPSErrors.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // A set attribute means the exception was raised while decoding a known element's
            // content, so it is rethrown unchanged.
            if (attribute != null)
            {
                throw e;
            }
            /* Not an attribute of this class; handled below */
        }

    
        // There is no parent fallback here, so an unrecognised name reaches this point straight
        // from the catch and is reported.
        if(result == false)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AoRerouteReferenceFlight");
        }

        return result;
    }
}
