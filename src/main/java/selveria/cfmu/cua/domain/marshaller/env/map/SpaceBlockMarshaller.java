/*
 * Converts SpaceBlock objects, an airblock reference plus an altitude range, to and from a binary
 * stream and XML. It extends ClassMarshaller directly, so it writes and reads only these two
 * fields, with no superclass part and no fallback for unknown XML names. The binary order,
 * airblock then altitudeRange, must be the same in marshall and unmarshall. Both attribute
 * marshallers wrap other singletons' type marshallers and exist only after initialise has run.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.env.map.EnvObjectRef;
import selveria.cfmu.cua.domain.env.map.SpaceBlock;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;

// CHECKSTYLE:OFF
public class SpaceBlockMarshaller extends ClassMarshaller {

	/** The singleton marshaller instance. */
	public final static SpaceBlockMarshaller instance = new SpaceBlockMarshaller(SpaceBlock.class, false, false);
	
	public static enum Attributes {
		airblock, altitudeRange
	}
	
	// AttributeMarshallers.
	public AttributeMarshaller<Attributes> _airblock;
	public AttributeMarshaller<Attributes> _altitudeRange;

	// Constructors.
	/**
	 * Constructs a <code>SpaceBlockMarshaller</code> instance for the specified class.
	 * @param type the type marshalled by this class marshaller.
	 * @param isAbstract <code>true</code> for an abstract class, <code>false</code> otherwise.
	 * @param isFinal <code>true</code> for a final class, <code>false</code> otherwise.
	 */
	protected SpaceBlockMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	/**
	 * Must run before any conversion, since the fields below are null until it does.
	 */
	@Override
    public void initialise() {
        super.initialise();
        _airblock = new AttributeMarshaller<Attributes>(EnvObjectRefMarshaller.instance.getTypeMarshaller());
        _altitudeRange = new AttributeMarshaller<Attributes>(AltitudeRangeMarshaller.instance.getTypeMarshaller());
    }

	@Override
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Values are passed on even when null; no presence flag is written here.
		SpaceBlock value = SpaceBlock.class.cast(object);
		_airblock.marshall(value.getAirblock(), stream, context);
		_altitudeRange.marshall(value.getAltitudeRange(), stream, context);
	}

	// CHECKSTYLE:ON
    @Override
    public SpaceBlock unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final SpaceBlock value = new SpaceBlock();
		unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads in the same order marshall wrote. Swapping these two would hand the altitude range's
     * data to the airblock marshaller.
     */
    protected void unmarshall(SpaceBlock value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setAirblock((EnvObjectRef)_airblock.unmarshall(stream, context));
        value.setAltitudeRange((AltitudeRange)_altitudeRange.unmarshall(stream, context));
    }

    @SuppressWarnings("incomplete-switch")
	@Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        SpaceBlock value = SpaceBlock.class.cast(object);
		// Null properties produce no child node, so a SpaceBlock with only an airblock yields a
		// single airblock element.
		if (value.getAirblock() != null) {
			stream.startNode(Attributes.airblock.name());
			_airblock.toXml(value.getAirblock(), stream, context);
			stream.endNode();
		}
		if (value.getAltitudeRange() != null) {
			stream.startNode(Attributes.altitudeRange.name());
			_altitudeRange.toXml(value.getAltitudeRange(), stream, context);
			stream.endNode();
		}
    }

    @Override
    public SpaceBlock fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final SpaceBlock value = new SpaceBlock();
        // Each child is entered with moveDown, dispatched by node name, then left with moveUp so
        // the loop resumes at the next sibling. Missing children leave their properties unset.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(SpaceBlock value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    	boolean result = false;
    	Attributes attribute = null;
    	try {
	    	// A name outside the enum makes valueOf throw while attribute is still null, so the
	    	// catch swallows it and the check below reports the name. Exceptions from a matched
	    	// case are rethrown.
	    	attribute = Attributes.valueOf(stream.getNodeName());
	    	switch (attribute) {
	    		case airblock:
	    		{
					value.setAirblock((EnvObjectRef)_airblock.fromXml(stream, context));
					result = true;
	    			break;
	    		}
	    		case altitudeRange:
	    		{
					value.setAltitudeRange((AltitudeRange)_altitudeRange.fromXml(stream, context));
					result = true;
	    			break;
	    		}
	    	}
    	} catch (IllegalArgumentException e) {
    		if (attribute != null) {
    			throw e;
    		}
    		// attribute name does not belong to the enumeration
    	}
    	// With no superclass attributes to try, any child name other than airblock or
    	// altitudeRange ends the whole fromXml call with this exception.
    	if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SpaceBlock");
    	return result;
    }
}
