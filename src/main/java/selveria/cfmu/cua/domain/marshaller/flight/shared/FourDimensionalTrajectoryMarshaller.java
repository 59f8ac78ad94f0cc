/*
 * Reads and writes FourDimensionalTrajectory values in binary and XML form: a segment convention,
 * the adep and ades aerodromes and an array of trajectory points. initialise builds the attribute
 * marshallers by composing other singletons: an enum wrapper around SegmentConventionMarshaller,
 * the aerodrome type marshaller for both ends, and an array wrapper around the trajectory-point
 * type marshaller. It must run before any other call. The binary stream holds the four fields in
 * the fixed order convention, adep, point list, ades, and unmarshall reads them back in that
 * order. XML writes one child element per non-null field and reads children in any order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.FourDimensionalAerodrome;
import selveria.cfmu.cua.domain.flight.shared.FourDimensionalTrajectory;
import selveria.cfmu.cua.domain.flight.shared.FourDimensionalTrajectoryPoint;
import selveria.cfmu.cua.domain.flight.shared.SegmentConvention;

public class FourDimensionalTrajectoryMarshaller
    extends ClassMarshaller
{
    /**
     * Single instance of this class
     */
    public static final FourDimensionalTrajectoryMarshaller instance =
        new FourDimensionalTrajectoryMarshaller(FourDimensionalTrajectory.class, 
                                                false, 
                                                false);

    /**
     * Enumeration of attribute names.
     */
    public static enum Attributes
    {
        /**
         * Constant names are the XML element names, so renaming one changes the XML format; the
         * binary order is fixed by marshall and unmarshall, not by this declaration order.
         */
        convention,
        adep,
        pointList,
        ades,
    }

    // Attribute marshallers 
    public AttributeMarshaller<Attributes> _convention;
    /**
     * These attribute marshallers stay null until initialise runs, and every binary and XML path
     * dereferences them.
     */
    public AttributeMarshaller<Attributes> _adep;
    public AttributeMarshaller<Attributes> _pointList;
    public AttributeMarshaller<Attributes> _ades;

    protected FourDimensionalTrajectoryMarshaller(Class<?> javaType, 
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
        super.initialise();
        
        this._convention =
            new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<SegmentConvention>(SegmentConventionMarshaller.instance));
        // adep and ades each get their own AttributeMarshaller but share the same aerodrome type
        // marshaller, so both ends use the same encoding.
        this._adep =
            new AttributeMarshaller<Attributes>(FourDimensionalAerodromeMarshaller.instance.getTypeMarshaller());
        // Points are held as a FourDimensionalTrajectoryPoint[], with each element passed to the
        // trajectory-point type marshaller, which is why unmarshall and fromXml cast the result to
        // that array type.
        this._pointList =
            new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<FourDimensionalTrajectoryPoint>(FourDimensionalTrajectoryPointMarshaller.instance.getTypeMarshaller()));
        this._ades =
            new AttributeMarshaller<Attributes>(FourDimensionalAerodromeMarshaller.instance.getTypeMarshaller());
    }

    /**
     * {@inheritDoc}
     */
    public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Writes only these four fields, in the order unmarshall expects; inserting a field here
        // without the matching read would shift every later value.
        FourDimensionalTrajectory iemValue = FourDimensionalTrajectory.class.cast(value);
        
        // Marshall convention
        this._convention.marshall(iemValue.getConvention(), stream, context);
        
        // Marshall ADEP
        this._adep.marshall(iemValue.getAdep(), stream, context);
        
        // Marshall point list
        this._pointList.marshall(iemValue.getPointList(), stream, context);
        
        // Marshall ADES
        this._ades.marshall(iemValue.getAdes(), stream, context);
    }

    /**
     * {@inheritDoc}
     */
    public FourDimensionalTrajectory unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        FourDimensionalTrajectory result = new FourDimensionalTrajectory();
        unmarshall(result, stream, context);
        return result;
    }

    /**
     * Unmarshall a FourDimensionalTrajectory
     */
    protected void unmarshall(FourDimensionalTrajectory value, 
                              BinaryUnmarshaller<?> stream, 
                              UnmarshallingContext context)
    {
        // Each read is cast to its field's type; the casts hold only because the same attribute
        // marshallers wrote the values in this order.
        value.setConvention((SegmentConvention) this._convention.unmarshall(stream, context));
        value.setAdep((FourDimensionalAerodrome) this._adep.unmarshall(stream, context));
        value.setPointList((FourDimensionalTrajectoryPoint[]) this._pointList.unmarshall(stream, context));
        value.setAdes((FourDimensionalAerodrome) this._ades.unmarshall(stream, context));
    }

    /**
     * {@inheritDoc}
     */
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        FourDimensionalTrajectory iemValue = FourDimensionalTrajectory.class.cast(value);
        
        // A null field produces no element, so after fromXml that field stays at whatever a fresh
        // FourDimensionalTrajectory holds.
        if (iemValue.getConvention() != null)
        {
            stream.startNode(Attributes.convention.name());
            this._convention.toXml(iemValue.getConvention(), stream, context);
            stream.endNode();
        }
        
        if (iemValue.getAdep() != null)
        {
            stream.startNode(Attributes.adep.name());
            this._adep.toXml(iemValue.getAdep(), stream, context);
            stream.endNode();
        }
        
        if (iemValue.getPointList() != null)
        {
            stream.startNode(Attributes.pointList.name());
            this._pointList.toXml(iemValue.getPointList(), stream, context);
            stream.endNode();
        }
        
        if (iemValue.getAdes() != null)
        {
            stream.startNode(Attributes.ades.name());
            this._ades.toXml(iemValue.getAdes(), stream, context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    public FourDimensionalTrajectory fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        FourDimensionalTrajectory result = new FourDimensionalTrajectory();
        // Each moveDown is matched by moveUp so the cursor returns to the trajectory element
        // before the next child; a repeated element overwrites the earlier value.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(result, stream, context);
            stream.moveUp();
        }
        return result;
    }

    /**
     * Unmarshall one attribute of a FourDimensionalTrajectory
     */
    protected boolean attributeFromXml(FourDimensionalTrajectory trajectoryValue,
                                       XmlUnmarshaller stream, 
                                       XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // A name outside Attributes makes valueOf throw with attribute still null, so it is
            // swallowed and the check below reports it; an IllegalArgumentException thrown while
            // reading a known element's value is rethrown unchanged.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case convention:
                    trajectoryValue.setConvention((SegmentConvention) this._convention.fromXml(stream, context));
                    result = true;
                    break;
                case adep:
                    trajectoryValue.setAdep((FourDimensionalAerodrome) this._adep.fromXml(stream, context));
                    result = true;
                    break;
                case pointList:
                    trajectoryValue.setPointList((FourDimensionalTrajectoryPoint[]) this._pointList.fromXml(stream, context));
                    result = true;
                    break;
                case ades:
                    trajectoryValue.setAdes((FourDimensionalAerodrome) this._ades.fromXml(stream, context));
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
            // Unlike the aerodrome marshaller there is no parent fallback, so an element named
            // route fails with "No attribute route in class FourDimensionalTrajectory".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FourDimensionalTrajectory");
        }

        return result;
    }
}
