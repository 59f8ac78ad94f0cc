/*
 * Reads and writes FourDimensionalAerodrome values in binary and XML form. The parent
 * FourDimensionalTrajectoryPointMarshaller handles the inherited trajectory-point fields, and this
 * class adds only the ICAO identifier. initialise must run before any other call, because it
 * creates the _icaoId attribute marshaller that every path uses. In the binary stream the parent's
 * fields come first and the identifier last, and both directions keep that order. XML reading
 * walks the child elements one at a time, handling icaoId here and handing every other name to the
 * parent.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.FourDimensionalAerodrome;

public class FourDimensionalAerodromeMarshaller
    extends FourDimensionalTrajectoryPointMarshaller
{
    /**
     * Single instance of this class
     */
    public static final FourDimensionalAerodromeMarshaller instance =
        new FourDimensionalAerodromeMarshaller(FourDimensionalAerodrome.class, 
                                               false, 
                                               false);
    /**
     * Enumeration of attribute names
     */
    public static enum Attributes
    {
        /**
         * Each constant name is also an XML element name matched by valueOf in attributeFromXml;
         * only icaoId has a case here, so the other names reach the parent marshaller.
         */
        point,
        location,
        roles,
        projectedLocation,
        routeSegment,
        weight,
        systemGenerated,
        speedAndLevelAtPoint,
        stayItemAtPoint,
        icaoId,
    }

    // Attribute marshallers 
    public AttributeMarshaller<Attributes> _icaoId;

    protected FourDimensionalAerodromeMarshaller(Class<?> javaType, 
                                                 boolean  javaIsAbstract,
                                                 boolean  javaIsFinal)
    {
        super(javaType,
              javaIsAbstract,
              javaIsFinal);
    }

    /**
     * {@inheritDoc}
     */
    public void initialise()
    {
        // The parent's initialise runs first so the inherited set-up is done before the identifier
        // marshaller is added; the identifier is carried as a plain string.
        super.initialise();
        
        this._icaoId =
            new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    /**
     * {@inheritDoc}
     */
    public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Parent fields are written before the identifier, and unmarshall reads them back in the
        // same order; swapping the two calls would misalign the stream for every reader.
        super.marshall(value, stream, context);
        FourDimensionalAerodrome iemValue = FourDimensionalAerodrome.class.cast(value);
        
        // Marshall ICAO identifier
        this._icaoId.marshall(iemValue.getIcaoId(), stream, context);
    }

    /**
     * {@inheritDoc}
     */
    public FourDimensionalAerodrome unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        FourDimensionalAerodrome result = new FourDimensionalAerodrome();
        // The empty object is filled by the protected overload, which first lets the parent read
        // its fields into the same instance.
        unmarshall(result, stream, context);
        return result;
    }

    /**
     * Unmarshall a FourDimensionalAerodrome
     */
    protected void unmarshall(FourDimensionalAerodrome value, 
                              BinaryUnmarshaller<?> stream, 
                              UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        
        // Unmarshall ICAO identifier
        value.setIcaoId((String) _icaoId.unmarshall(stream, context));
    }

    /**
     * {@inheritDoc}
     */
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(value, stream, context);
        FourDimensionalAerodrome aerodromeValue = FourDimensionalAerodrome.class.cast(value);

        // A null identifier produces no element at all, so fromXml leaves the identifier unset on
        // the rebuilt object.
        if (aerodromeValue.getIcaoId() != null)
        {
            stream.startNode(Attributes.icaoId.name());
            this._icaoId.toXml(aerodromeValue.getIcaoId(), stream, context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    public FourDimensionalAerodrome fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        FourDimensionalAerodrome result = new FourDimensionalAerodrome();
        // Each moveDown is paired with moveUp so the cursor is back on the aerodrome element
        // before the next hasMoreChildren check.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(result, stream, context);
            stream.moveUp();
        }
        return result;
    }

    /**
     * Unmarshall one attribute of a FourDimensionalAerodrome
     */
    protected boolean attributeFromXml(FourDimensionalAerodrome aerodromeValue,
                                       XmlUnmarshaller stream, 
                                       XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // For a name outside Attributes, valueOf throws while attribute is still null, so the
            // catch swallows it and the parent is asked; an IllegalArgumentException raised after
            // attribute is set, while reading the value, is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case icaoId:
                    aerodromeValue.setIcaoId((String) this._icaoId.fromXml(stream, context));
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
        }

        if (!result)
        {
            // Example: element weight matches a constant but has no case here, so result stays
            // false and the parent decides; element foo reaches the same point through the
            // swallowed valueOf exception.
            result = super.attributeFromXml(aerodromeValue, stream, context);
        }

        if (!result)
        {
            // Reached only when the parent also returns false, giving for instance "No attribute
            // foo in class FourDimensionalAerodrome".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FourDimensionalAerodrome");
        }

        return result;
    }
}
