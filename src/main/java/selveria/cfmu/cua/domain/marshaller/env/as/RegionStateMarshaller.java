/*
 * Converts RegionState objects to and from a binary stream and XML, adding an airspace indicator
 * string and an array of space blocks on top of what ComposedAirspaceStateMarshaller handles.
 * Binary writing and binary reading both run the parent first and then the two local fields in the
 * same order, so the layout is parent fields, then indicator, then blocks. XML input walks the
 * child nodes and tries each name here before handing it to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.env.as.RegionState;
import selveria.cfmu.cua.domain.env.as.SpaceBlock;

public class RegionStateMarshaller extends ComposedAirspaceStateMarshaller {
    
    public static enum Attributes {
        period,
        capacities,
        name,
        note,
        skipIn,
        skipOut,
        displayName,
        composedAirspaces,
        airspaceIndicator,
        airspaceBlocks;
    }

    public static final RegionStateMarshaller instance = new RegionStateMarshaller(RegionState.class, false, false);

    protected RegionStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Both stay null until initialise runs, and every conversion method below dereferences them.
     */
    public AttributeMarshaller<Attributes> _airspaceIndicator;
    public AttributeMarshaller<Attributes> _airspaceBlocks;

    /**{@inheritDoc}*/
    public void initialise() {
        super.initialise();
        _airspaceIndicator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Each block element uses SpaceBlockMarshaller's shared type marshaller, wrapped in an
        // array marshaller to match the SpaceBlock[] cast on read.
        _airspaceBlocks = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(SpaceBlockMarshaller.instance.getTypeMarshaller()));
    }

    /**{@inheritDoc}*/
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Parent fields go first; unmarshall reads in exactly this order, so reordering either
        // side breaks the binary layout.
        super.marshall(o, stream, context);
        final RegionState value = RegionState.class.cast(o);
        _airspaceIndicator.marshall(value.getAirspaceIndicator(), stream, context);
        _airspaceBlocks.marshall(value.getAirspaceBlocks(), stream, context);
    }

    /**{@inheritDoc}*/
    public RegionState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final RegionState value = new RegionState();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Fills a supplied instance so the public unmarshall only constructs the object and the
     * field-reading order lives in one place.
     */
    protected void unmarshall(RegionState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setAirspaceIndicator((String) _airspaceIndicator.unmarshall(stream, context));
        value.setAirspaceBlocks((SpaceBlock[]) _airspaceBlocks.unmarshall(stream, context));
    }

    /**{@inheritDoc}*/
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final RegionState value = RegionState.class.cast(o);
        // A null field produces no XML node at all, whereas the binary path always hands the value
        // to the attribute marshaller.
        if (value.getAirspaceIndicator() != null) {
            stream.startNode(Attributes.airspaceIndicator.name());
            _airspaceIndicator.toXml(value.getAirspaceIndicator(), stream, context);
            stream.endNode();
        }
        if (value.getAirspaceBlocks() != null) {
            stream.startNode(Attributes.airspaceBlocks.name());
            _airspaceBlocks.toXml(value.getAirspaceBlocks(), stream, context);
            stream.endNode();
        }
    }

    /**{@inheritDoc}*/
    public RegionState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final RegionState value = new RegionState();
        // Any child name that neither this class nor its parent accepts throws, so one unknown
        // child fails the whole parse.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(RegionState value, XmlUnmarshaller stream,
		XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// For a name outside the enum, valueOf throws while attribute is still null, so the
			// exception is swallowed and the parent gets a try. Once attribute is set, an
			// IllegalArgumentException from a field's fromXml is rethrown instead.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
                case airspaceIndicator:
                    value.setAirspaceIndicator((String) _airspaceIndicator.fromXml(stream, context));
                    result = true;
                    break;
                case airspaceBlocks:
                    value.setAirspaceBlocks((SpaceBlock[]) _airspaceBlocks.fromXml(stream, context));
                    result = true;
                    break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// Nothing to do - it means this class didn't understand the attribute
		}
		// Enum names without a case here, such as period or name, also leave result false and go
		// to the parent.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RegionState");
		}
		return result;
	}
}
