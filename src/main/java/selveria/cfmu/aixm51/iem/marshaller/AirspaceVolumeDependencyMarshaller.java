/*
 * Converts AirspaceVolumeDependency objects to and from a binary stream and an XML tree, field by
 * field, through two attribute marshallers that initialise creates. The binary path writes
 * dependency and then airspace in a fixed order, and unmarshall reads them back in that same
 * order, so the two methods must change together. The XML path writes one child element for each
 * non-null field. fromXml walks the children in any order and hands each one to attributeFromXml,
 * which maps the element name onto the Attributes enum and rejects names it does not know.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AirspaceVolumeDependency;
import selveria.cfmu.aixm51.iem.CodeAirspaceDependencyType;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class AirspaceVolumeDependencyMarshaller extends ClassMarshaller
{
    /**
     * Shared instance built with isAbstract and isFinal both false. Its attribute fields stay null
     * until initialise runs on it, and every conversion method dereferences them.
     */
    public static final AirspaceVolumeDependencyMarshaller instance =
                new AirspaceVolumeDependencyMarshaller(AirspaceVolumeDependency.class, false, false);

	/**
	 * The constant names double as XML element names: toXml writes them through name() and
	 * attributeFromXml resolves them with valueOf. Renaming a constant therefore changes the XML
	 * format.
	 */
	public static enum Attributes
	{
		dependency,
		airspace
	}

    public AttributeMarshaller<Attributes> _dependency;
    public AttributeMarshaller<Attributes> _airspace;

    protected AirspaceVolumeDependencyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // dependency holds an enum value, so its attribute marshaller wraps an EnumTypeMarshaller
        // around the marshaller for the code type.
        _dependency = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CodeAirspaceDependencyTypeMarshaller.instance));
        _airspace = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The cast throws ClassCastException for an object of any other type instead of writing a
        // wrong record.
        AirspaceVolumeDependency value = AirspaceVolumeDependency.class.cast(o);
        _dependency.marshall(value.getDependency(), stream, context);
        _airspace.marshall(value.getAirspace(), stream, context);
    }

    @Override
    public AirspaceVolumeDependency unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        AirspaceVolumeDependency value = new AirspaceVolumeDependency();
        // The fresh object is filled through the protected overload, which a subclass can extend.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AirspaceVolumeDependency value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The reads must follow the write order in marshall. Swapping these two lines would hand
        // the airspace data to the enum reader.
        value.setDependency((CodeAirspaceDependencyType) _dependency.unmarshall(stream, context));
        value.setAirspace((String) _airspace.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        AirspaceVolumeDependency value = AirspaceVolumeDependency.class.cast(o);
        // A null field produces no element, so fromXml never calls the matching setter and the
        // field keeps the new object's default.
        if (value.getDependency() != null)
        {
            stream.startNode(Attributes.dependency.name());
            _dependency.toXml(value.getDependency(), stream, context);
            stream.endNode();
        }
        if (value.getAirspace() != null)
        {
            stream.startNode(Attributes.airspace.name());
            _airspace.toXml(value.getAirspace(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AirspaceVolumeDependency fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        AirspaceVolumeDependency value = new AirspaceVolumeDependency();
        // Each child is entered with moveDown, decoded, and then left with moveUp. If decoding
        // throws, the exception propagates without the moveUp. A repeated element name overwrites
        // the earlier value through the setter.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(AirspaceVolumeDependency value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
    	boolean result = false;
		Attributes attribute = null;
		try
		{
			// valueOf throws IllegalArgumentException for an unknown name before attribute is
			// assigned, and the catch swallows only that case. An IllegalArgumentException from a
			// field decoder is rethrown, because attribute is already set by then.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
				case dependency:
					value.setDependency((CodeAirspaceDependencyType) _dependency.fromXml(stream, context));
					result = true;
					break;
				case airspace:
					value.setAirspace((String) _airspace.fromXml(stream, context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
    	
    	// Example: a child named "foo" fails valueOf, leaves result false, and ends here with "No
    	// attribute foo in class AirspaceVolumeDependency".
    	if (!result)
    		throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AirspaceVolumeDependency");    	
    	
    	return result;
    }
}
