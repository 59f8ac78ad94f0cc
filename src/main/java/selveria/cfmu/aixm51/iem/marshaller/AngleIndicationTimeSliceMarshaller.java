/*
 * Converts AngleIndicationTimeSlice objects to and from binary and XML. The fields inherited from
 * FeatureTimeSliceMarshaller are handled first through super calls, then four fields of its own:
 * angle, angleType, fix and navaidPoint. In the binary form the inherited part comes first, then a
 * presence flag with the angle only when it is present, then the other three fields, and
 * unmarshall must consume them in that exact order. The angle is a primitive int, so isAngleNull
 * tracks its absence and IntTypeMarshaller primitive calls write and read it. The other fields go
 * through the attribute marshallers that initialise creates.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AngleIndicationTimeSlice;
import selveria.cfmu.aixm51.iem.CodeBearingType;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class AngleIndicationTimeSliceMarshaller extends FeatureTimeSliceMarshaller
{
    /**
     * Built with isFinal true, which matches the class being declared final.
     */
    public static final AngleIndicationTimeSliceMarshaller instance =
                new AngleIndicationTimeSliceMarshaller(AngleIndicationTimeSlice.class, false, true);

	/**
	 * Lists the inherited time-slice element names next to this class's own. Only the last four
	 * have cases in attributeFromXml; the others resolve through valueOf and are then passed to
	 * the superclass.
	 */
	public static enum Attributes
	{
		interpretation,
		validTime,
		gmlId,
		featureLifetime,
		permDeltaProperties,
		angle,
		angleType,
		fix,
		navaidPoint
	}

    public AttributeMarshaller<Attributes> _angle;
    public AttributeMarshaller<Attributes> _angleType;
    public AttributeMarshaller<Attributes> _fix;
    public AttributeMarshaller<Attributes> _navaidPoint;

    protected AngleIndicationTimeSliceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // _angle is used for the binary int read and write. The XML path for angle bypasses it and
        // calls IntTypeMarshaller.instance directly.
        _angle = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _angleType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CodeBearingTypeMarshaller.instance));
        _fix = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _navaidPoint = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
    	// The inherited fields go first, so unmarshall must call its superclass before it reads
    	// the flag.
    	super.marshall(o, stream, context);
        AngleIndicationTimeSlice value = AngleIndicationTimeSlice.class.cast(o);
	    // a presence flag precedes the optional primitive angle
	    final boolean notNull = !value.isAngleNull();
	    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
	    if (notNull)
            _angle.marshall(value.getAngle(), stream, context);
        _angleType.marshall(value.getAngleType(), stream, context);
        _fix.marshall(value.getFix(), stream, context);
        _navaidPoint.marshall(value.getNavaidPoint(), stream, context);
    }

    @Override
    public AngleIndicationTimeSlice unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        AngleIndicationTimeSlice value = new AngleIndicationTimeSlice();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AngleIndicationTimeSlice value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
    	super.unmarshall(value, stream, context);
	    // When the flag is false, no int follows and setAngle is not called, so the angle stays as
	    // a new AngleIndicationTimeSlice leaves it. Example: an absent angle costs one flag, while
	    // a present one costs a flag plus the int.
	    final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
	    if (notNull)
        	value.setAngle(_angle.unmarshallInt(stream, context));
        value.setAngleType((CodeBearingType) _angleType.unmarshall(stream, context));
        value.setFix((String) _fix.unmarshall(stream, context));
        value.setNavaidPoint((String) _navaidPoint.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
    	super.toXml(o, stream, context);
        AngleIndicationTimeSlice value = AngleIndicationTimeSlice.class.cast(o);
	    final boolean notNull = !value.isAngleNull();
	    // Uses isAngleNull rather than a null check, because the primitive angle cannot be null.
	    // An absent angle produces no element.
	    if (notNull)
	    {
            stream.startNode(Attributes.angle.name());
            // The same false argument is passed to fromXmlPrimitive when attributeFromXml reads
            // this element back.
            IntTypeMarshaller.instance.toXml(value.getAngle(), false, stream, context);
            stream.endNode();
        }
        if (value.getAngleType() != null)
        {
            stream.startNode(Attributes.angleType.name());
            _angleType.toXml(value.getAngleType(), stream, context);
            stream.endNode();
        }
        if (value.getFix() != null)
        {
            stream.startNode(Attributes.fix.name());
            _fix.toXml(value.getFix(), stream, context);
            stream.endNode();
        }
        if (value.getNavaidPoint() != null)
        {
            stream.startNode(Attributes.navaidPoint.name());
            _navaidPoint.toXml(value.getNavaidPoint(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AngleIndicationTimeSlice fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        AngleIndicationTimeSlice value = new AngleIndicationTimeSlice();
        // Own and inherited elements may appear in any order, since each child is dispatched on
        // its name alone.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(AngleIndicationTimeSlice value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
    	boolean result = false;
		Attributes attribute = null;
		try
		{
			// There are three outcomes. A name with a case here sets the field. A name listed in
			// Attributes without a case, such as validTime, leaves result false. An unknown name
			// makes valueOf throw before attribute is set, and the throw is swallowed. The last
			// two outcomes are offered to the superclass below.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
				case angle:
					value.setAngle(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case angleType:
					value.setAngleType((CodeBearingType) _angleType.fromXml(stream, context));
					result = true;
					break;
				case fix:
					value.setFix((String) _fix.fromXml(stream, context));
					result = true;
					break;
				case navaidPoint:
					value.setNavaidPoint((String) _navaidPoint.fromXml(stream, context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
    	// An exception thrown by the superclass reader is outside the try, so it propagates
    	// unchanged.
    	if (!result)
    		result = super.attributeFromXml(value, stream, context);
    	
    	// Example: a child named "bearing" fails valueOf, and if the superclass also returns
    	// false, it raises "No attribute bearing in class AngleIndicationTimeSlice".
    	if (!result)
    		throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AngleIndicationTimeSlice");    	
    	
    	return result;
    }
}
