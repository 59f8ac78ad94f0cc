/*
 * Converts point state objects to and from a binary stream and XML, on top of the env-object state
 * marshaller, which handles the inherited fields first. initialise builds one attribute marshaller
 * per attribute from other marshallers' shared type marshallers; until it runs those fields are
 * null, so it must be called before any marshalling. Binary writing and reading walk the
 * attributes in one fixed order, with each of the two optional booleans preceded by a presence
 * flag, so the two methods must change together. XML output writes one child node per set
 * attribute, named after its enum constant, and XML input routes each child node by name through
 * attributeFromXml, falling back to the inherited attributes.
 */
package selveria.cfmu.cua.domain.marshaller.env.pt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Coordinate;
import selveria.cfmu.cua.domain.env.common.CapacityBody;
import selveria.cfmu.cua.domain.env.pt.AssignedAirspace;
import selveria.cfmu.cua.domain.env.pt.PointState;
import selveria.cfmu.cua.domain.env.pt.PointUsage;
import selveria.cfmu.cua.domain.marshaller.CoordinateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectStateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.common.CapacityBodyMarshaller;

public class PointStateMarshaller extends EnvObjectStateMarshaller {

	/** Singleton */
	public static final PointStateMarshaller instance = new PointStateMarshaller(PointState.class,false,false);
	
	/** Enumeration of all the attributes */
	public static enum Attributes {
		/**
		 * The constant names double as XML node names: toXml writes them and attributeFromXml
		 * matches them with valueOf, so renaming a constant changes the XML format. period has no
		 * attribute marshaller and no case here, so a period node is passed on to the inherited
		 * attributes.
		 */
		period,
		assignedAirspaces,
		capacities,
		coordinates,
		ifpsEntryExit,
		name,
		displayName,
		nas,
		note,
		oceanicEntryExit,
		oldDbePointId,
		publishedCoordinates,
		pointUsage
	};

	/** Attribute marshaller for attribute assignedAirspaces */
	public AttributeMarshaller<Attributes> _assignedAirspaces;

	/** Attribute marshaller for attribute capacities */
	public AttributeMarshaller<Attributes> _capacities;

	/** Attribute marshaller for attribute coordinates */
	public AttributeMarshaller<Attributes> _coordinates;

	/** Attribute marshaller for attribute ifpsEntryExit */
	public AttributeMarshaller<Attributes> _ifpsEntryExit;

	/** Attribute marshaller for attribute name */
	public AttributeMarshaller<Attributes> _name;

	/** Attribute marshaller for attribute displayName */
	public AttributeMarshaller<Attributes> _displayName;

	/** Attribute marshaller for attribute nas */
	public AttributeMarshaller<Attributes> _nas;

	/** Attribute marshaller for attribute note */
	public AttributeMarshaller<Attributes> _note;

	/** Attribute marshaller for attribute oceanicEntryExit */
	public AttributeMarshaller<Attributes> _oceanicEntryExit;

	/** Attribute marshaller for attribute oldDbePointId */
	public AttributeMarshaller<Attributes> _oldDbePointId;

	/** Attribute marshaller for attribute publishedCoordinates */
	public AttributeMarshaller<Attributes> _publishedCoordinates;

	/** Attribute marshaller for attribute pointUsage */
	public AttributeMarshaller<Attributes> _pointUsage;

	/** Protected constructor */
	protected PointStateMarshaller(Class<?> type, boolean isAbstract,
			boolean isFinal) {
		// The class and the two flags go unchanged to the superclass; the singleton passes false
		// for both.
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		// The superclass sets up its own attribute marshallers first, since marshall and
		// unmarshall call into it before touching the fields below.
		super.initialise();
		// Array attributes wrap the element type's shared type marshaller in an
		// ArrayTypeMarshaller, so one element marshaller serves every array of that type.
		_assignedAirspaces = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(AssignedAirspaceMarshaller.instance.getTypeMarshaller()));
		_capacities = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(CapacityBodyMarshaller.instance.getTypeMarshaller()));
		_coordinates = new AttributeMarshaller<Attributes>(CoordinateMarshaller.instance.getTypeMarshaller());
		_ifpsEntryExit = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_displayName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_nas = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
		_note = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_oceanicEntryExit = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_oldDbePointId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_publishedCoordinates = new AttributeMarshaller<Attributes>(CoordinateMarshaller.instance.getTypeMarshaller());
		_pointUsage = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(PointUsageMarshaller.instance.getTypeMarshaller()));

	}

	/** Writes the point state to the binary stream; optional booleans are preceded by a presence flag.
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Inherited fields come first in the stream, matching the super.unmarshall call at the
		// start of the binary read.
		super.marshall(o, stream, context);
		PointState value = PointState.class.cast(o);
		_assignedAirspaces.marshall(value.getAssignedAirspaces(), stream, context);
		_capacities.marshall(value.getCapacities(), stream, context);
		_coordinates.marshall(value.getCoordinates(), stream, context);
		// The flag is written on its own so the reader knows whether a value follows: an unset
		// ifpsEntryExit writes just false, while a set value of true writes true and then true.
		boolean ifpsEntryExitNotNull = !value.isIfpsEntryExitNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(ifpsEntryExitNotNull, stream, context);
		if(ifpsEntryExitNotNull) {
			_ifpsEntryExit.marshall(value.getIfpsEntryExit(), stream, context);
		}
		// From here on, the write order must match the read order in unmarshall exactly, because
		// the binary stream carries no attribute names.
		_name.marshall(value.getName(), stream, context);
		_displayName.marshall(value.getDisplayName(), stream, context);
		_nas.marshall(value.getNas(), stream, context);
		_note.marshall(value.getNote(), stream, context);
		boolean oceanicEntryExitNotNull = !value.isOceanicEntryExitNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(oceanicEntryExitNotNull, stream, context);
		if(oceanicEntryExitNotNull) {
			_oceanicEntryExit.marshall(value.getOceanicEntryExit(), stream, context);
		}
		_oldDbePointId.marshall(value.getOldDbePointId(), stream, context);
		_publishedCoordinates.marshall(value.getPublishedCoordinates(), stream, context);
		_pointUsage.marshall(value.getPointUsage(), stream, context);

	}


	/** Reads a new point state from the binary stream.
	 */
	public PointState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Builds an empty state and fills it through the protected overload, which a subclass can
		// reuse to fill its own instance.
		PointState value = new PointState();
		unmarshall(value, stream, context);
		return value;
	}

	/** Fills the given point state from the binary stream.
	 */
	protected void unmarshall(PointState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Reads the inherited fields first, mirroring the write order in marshall.
		super.unmarshall(value, stream, context);
		value.setAssignedAirspaces((AssignedAirspace[]) _assignedAirspaces.unmarshall(stream, context));
		value.setCapacities((CapacityBody[]) _capacities.unmarshall(stream, context));
		value.setCoordinates((Coordinate) _coordinates.unmarshall(stream, context));
		// When the flag is false no value follows, and the setter is skipped, so the field keeps
		// whatever a new point state holds.
		boolean ifpsEntryExitNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(ifpsEntryExitNotNull) {
			value.setIfpsEntryExit(_ifpsEntryExit.unmarshallBoolean(stream, context));
		}
		value.setName((String) _name.unmarshall(stream, context));
		value.setDisplayName((String) _displayName.unmarshall(stream, context));
		value.setNas((EnvObjectHeader[]) _nas.unmarshall(stream, context));
		value.setNote((String) _note.unmarshall(stream, context));
		// Same presence-flag handling as for ifpsEntryExit, in the same position as in marshall.
		boolean oceanicEntryExitNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(oceanicEntryExitNotNull) {
			value.setOceanicEntryExit(_oceanicEntryExit.unmarshallBoolean(stream, context));
		}
		value.setOldDbePointId((String) _oldDbePointId.unmarshall(stream, context));
		value.setPublishedCoordinates((Coordinate) _publishedCoordinates.unmarshall(stream, context));
		value.setPointUsage((PointUsage[]) _pointUsage.unmarshall(stream, context));

	}

	/** Writes the non-null attributes of the point state as XML nodes.
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		// Inherited attributes are written as nodes before this class's own.
		super.toXml(o, stream, context);
		PointState value = PointState.class.cast(o);
		// A null attribute writes no node at all, so fromXml never calls its setter and the field
		// keeps its default.
		if(value.getAssignedAirspaces()!=null) {
			stream.startNode(Attributes.assignedAirspaces.name());
			_assignedAirspaces.toXml(value.getAssignedAirspaces(), stream, context);
			stream.endNode();
		}	
		if(value.getCapacities()!=null) {
			stream.startNode(Attributes.capacities.name());
			_capacities.toXml(value.getCapacities(), stream, context);
			stream.endNode();
		}	
		if(value.getCoordinates()!=null) {
			stream.startNode(Attributes.coordinates.name());
			_coordinates.toXml(value.getCoordinates(), stream, context);
			stream.endNode();
		}	
		// The two booleans are tested through their null flags rather than against null, matching
		// the presence flags of the binary form.
		if(!value.isIfpsEntryExitNull()) {
			stream.startNode(Attributes.ifpsEntryExit.name());
			BooleanTypeMarshaller.instance.toXml(value.getIfpsEntryExit(), false, stream, context);
			stream.endNode();
		}	
		if(value.getName()!=null) {
			stream.startNode(Attributes.name.name());
			_name.toXml(value.getName(), stream, context);
			stream.endNode();
		}	
		if(value.getDisplayName()!=null) {
			stream.startNode(Attributes.displayName.name());
			_displayName.toXml(value.getDisplayName(), stream, context);
			stream.endNode();
		}	
		if(value.getNas()!=null) {
			stream.startNode(Attributes.nas.name());
			_nas.toXml(value.getNas(), stream, context);
			stream.endNode();
		}	
		if(value.getNote()!=null) {
			stream.startNode(Attributes.note.name());
			_note.toXml(value.getNote(), stream, context);
			stream.endNode();
		}	
		if(!value.isOceanicEntryExitNull()) {
			stream.startNode(Attributes.oceanicEntryExit.name());
			BooleanTypeMarshaller.instance.toXml(value.getOceanicEntryExit(), false, stream, context);
			stream.endNode();
		}	
		if(value.getOldDbePointId()!=null) {
			stream.startNode(Attributes.oldDbePointId.name());
			_oldDbePointId.toXml(value.getOldDbePointId(), stream, context);
			stream.endNode();
		}	
		if(value.getPublishedCoordinates()!=null) {
			stream.startNode(Attributes.publishedCoordinates.name());
			_publishedCoordinates.toXml(value.getPublishedCoordinates(), stream, context);
			stream.endNode();
		}	
		if(value.getPointUsage()!=null) {
			stream.startNode(Attributes.pointUsage.name());
			_pointUsage.toXml(value.getPointUsage(), stream, context);
			stream.endNode();
		}	

	}

	/** Reads a new point state from the child nodes of the current XML node.
	 */
	public PointState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

		// No super.fromXml call is made: inherited nodes reach the superclass through the fallback
		// in attributeFromXml.
		PointState value = new PointState();

		// Each child node is entered with moveDown, decoded, and left with moveUp, so the order of
		// child nodes does not matter. A repeated node calls the setter again, and the later value
		// wins. An unknown node throws and aborts the whole read.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;

	}

	/** Unmarshall an XML fragment for a given attribute.
	 * @param value the value
	 * @param stream the XML stream 
	 * @param context the unmarshalling context
	 * @return true if the attribute exists 
	 * */
	protected boolean attributeFromXml(PointState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		// Starting from null lets the catch block tell a failed name lookup, which leaves
		// attribute null, apart from a failure while decoding a known attribute.
		Attributes attribute = null;
		try{
			// valueOf throws IllegalArgumentException when the node name is not a constant of this
			// enum.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) { 
			case assignedAirspaces:
				value.setAssignedAirspaces((AssignedAirspace[]) _assignedAirspaces.fromXml(stream, context));
				result = true;
				break;
			case capacities:
				value.setCapacities((CapacityBody[]) _capacities.fromXml(stream, context));
				result = true;
				break;
			case coordinates:
				value.setCoordinates((Coordinate) _coordinates.fromXml(stream, context));
				result = true;
				break;
			case ifpsEntryExit:
				value.setIfpsEntryExit(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case name:
				value.setName((String) _name.fromXml(stream, context));
				result = true;
				break;
			case displayName:
				value.setDisplayName((String) _displayName.fromXml(stream, context));
				result = true;
				break;
			case nas:
				value.setNas((EnvObjectHeader[]) _nas.fromXml(stream, context));
				result = true;
				break;
			case note:
				value.setNote((String) _note.fromXml(stream, context));
				result = true;
				break;
			case oceanicEntryExit:
				value.setOceanicEntryExit(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case oldDbePointId:
				value.setOldDbePointId((String) _oldDbePointId.fromXml(stream, context));
				result = true;
				break;
			case publishedCoordinates:
				value.setPublishedCoordinates((Coordinate) _publishedCoordinates.fromXml(stream, context));
				result = true;
				break;
			case pointUsage:
				value.setPointUsage((PointUsage[]) _pointUsage.fromXml(stream, context));
				result = true;
				break;
			}
		} catch(IllegalArgumentException e) {
			// An exception raised after the name was matched comes from decoding the attribute's
			// content, so it is rethrown rather than treated as an unknown name.
			if (attribute != null) {
				throw e;
			}
		}

		/* Try inherited attributes if not found */
		if(!result) result = super.attributeFromXml(value, stream, context);

		/* Check resolution */
		if(!result) {
			// Reached only when neither this class nor the superclass accepts the node. For a node
			// named foo, valueOf fails, attribute stays null and the exception is swallowed; if
			// the superclass call then returns false, this exception names foo.
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class PointState");
		}

		// Can only be true here, since every false result has already thrown.
		return result;

	}

}
