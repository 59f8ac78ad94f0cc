/*
 * Converts SelectorEntities, which holds a type, a source, a validity period and a list of
 * versions, to and from binary and XML. Each field is delegated, and initialise binds all four:
 * type goes to EntityTypeMarshaller through an enum wrapper, source to EVITADataSourceMarshaller,
 * validityPeriod to DateTimePeriodMarshaller, and versions element by element to
 * SelectorEntityVersionMarshaller. marshall and unmarshall process the four fields in a fixed
 * order with no presence flags. toXml skips null fields, and fromXml accepts child elements in any
 * order but rejects unknown names.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DateTimePeriodMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.EntityType;
import selveria.cfmu.evita.iem.SelectorEntities;
import selveria.cfmu.evita.iem.SelectorEntityVersion;

/**
 * Marshaller for type SelectorEntities
 */
public class SelectorEntitiesMarshaller extends ClassMarshaller
{
	/**
	 * Shared instance; SelectorCrisisMarshaller wraps its type marshaller in the list used for
	 * entities. The field marshallers are set only when initialise runs.
	 */
	public static final SelectorEntitiesMarshaller instance = new SelectorEntitiesMarshaller(SelectorEntities.class, false, false);
	
	public AttributeMarshaller<Attributes> _type;
	public AttributeMarshaller<Attributes> _source;
	public AttributeMarshaller<Attributes> _validityPeriod;
	public AttributeMarshaller<Attributes> _versions;
	
	public enum Attributes 
	{
		/**
		 * Constant names are the XML element names both when writing and when reading through
		 * valueOf.
		 */
		type, source, validityPeriod, versions
	}
	
	protected SelectorEntitiesMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
	public void initialise()
	{
		super.initialise();
		// type is an enum, so EntityTypeMarshaller is wrapped in EnumTypeMarshaller. source and
		// validityPeriod reuse the type marshaller of each shared instance.
		_type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EntityType>(EntityTypeMarshaller.instance));
		_source = new AttributeMarshaller<Attributes>(EVITADataSourceMarshaller.instance.getTypeMarshaller());
		_validityPeriod = new AttributeMarshaller<Attributes>(DateTimePeriodMarshaller.instance.getTypeMarshaller());
		_versions = new AttributeMarshaller<Attributes>(new ListTypeMarshaller<SelectorEntityVersion>(SelectorEntityVersionMarshaller.instance.getTypeMarshaller()));
	}
	
	@SuppressWarnings("unchecked")
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		SelectorEntities value = SelectorEntities.class.cast(o);

		// Unlike simulated in SelectorCrisis, none of these four fields gets its own presence
		// flag. The order type, source, validityPeriod, versions has to match unmarshall.
		_type.marshall(value.getType(), (BinaryMarshaller<Attributes>) stream, context);
		_source.marshall(value.getSource(), (BinaryMarshaller<Attributes>) stream, context);
		_validityPeriod.marshall(value.getValidityPeriod(), (BinaryMarshaller<Attributes>) stream, context);
		_versions.marshall(value.getVersions(), (BinaryMarshaller<Attributes>) stream, context);
	}

	/**
	 * Returns a fresh SelectorEntities filled by the protected overload, which can also be called
	 * on an existing instance.
	 */
	public SelectorEntities unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		SelectorEntities value = new SelectorEntities();
		unmarshall(value, stream, context);
		return value;
	}
	
	@SuppressWarnings("unchecked")
	protected void unmarshall(SelectorEntities value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setType(_type.unmarshall((BinaryUnmarshaller<Attributes>) stream, context));
		value.setSource(_source.unmarshall((BinaryUnmarshaller<Attributes>) stream, context));
		value.setValidityPeriod(_validityPeriod.unmarshall((BinaryUnmarshaller<Attributes>) stream, context));
		value.setVersions(_versions.unmarshall((BinaryUnmarshaller<Attributes>) stream, context));
	}

	@SuppressWarnings("unchecked")
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		SelectorEntities value = SelectorEntities.class.cast(o);

		// Each non-null field becomes one child element named after its Attributes constant. A
		// null field yields no element and is left unset by fromXml.
		if (value.getType() != null)
		{
			stream.startNode(Attributes.type.name());
			_type.toXml(value.getType(), (XmlMarshaller) stream, context);
			stream.endNode();
		}

		if (value.getSource() != null)
		{
			stream.startNode(Attributes.source.name());
			_source.toXml(value.getSource(), (XmlMarshaller) stream, context);
			stream.endNode();
		}

		if (value.getValidityPeriod() != null)
		{
			stream.startNode(Attributes.validityPeriod.name());
			_validityPeriod.toXml(value.getValidityPeriod(), (XmlMarshaller) stream, context);
			stream.endNode();
		}

		if (value.getVersions() != null)
		{
			stream.startNode(Attributes.versions.name());
			_versions.toXml(value.getVersions(), (XmlMarshaller) stream, context);
			stream.endNode();
		}
	}
	
	public SelectorEntities fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		SelectorEntities value = new SelectorEntities();
		
		// Each child is handled between moveDown and moveUp, so the cursor is back on the parent
		// before the next hasMoreChildren check. A repeated element overwrites the earlier value.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			
			attributeFromXml(value, stream, context);
			
			stream.moveUp();
		}
		
		return value;
	}
	
	@SuppressWarnings("unchecked")
	protected boolean attributeFromXml(SelectorEntities value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// Becomes true only when a switch case ran, so a normal return always yields true.
		boolean result = false;

		// An unknown element name is caught here and reported below. An IllegalArgumentException
		// from a known element's content is passed on to the caller.
		Attributes attribute = null;
		try
		{
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
    			case type:
    			    value.setType(_type.fromXml((XmlUnmarshaller) stream, context));
    				result = true;
    				break;
    			case source:
                    value.setSource(_source.fromXml((XmlUnmarshaller) stream, context));
    				result = true;
    				break;
    			case validityPeriod:
                    value.setValidityPeriod(_validityPeriod.fromXml((XmlUnmarshaller) stream, context));
    				result = true;
    				break;
    			case versions:
                    value.setVersions(_versions.fromXml((XmlUnmarshaller) stream, context));
    				result = true;
    				break;
			}
		}
		catch(IllegalArgumentException e)
		{
			// Non-null only when valueOf matched the name, so an exception from decoding a known
			// field is passed on unchanged.
			if (attribute != null)
			{
				throw e;
			}
			//Ignore here - exception thrown below if no return
		}

		// For example, a child named status leaves attribute null, so the dropped valueOf error
		// becomes "No attribute status in class SelectorEntities".
		if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SelectorEntities");
		
		return result;
	}
}
