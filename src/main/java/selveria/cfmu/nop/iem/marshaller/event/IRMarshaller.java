/*
 * Marshals IR objects by extending the airspace marshaller with one extra field, icaoId. Each path
 * delegates to the superclass first for the inherited state and then handles icaoId, so the binary
 * layout is the superclass's data followed by the icaoId string. In XML, child elements named
 * icaoId are read here, and every other name is passed to the superclass's attributeFromXml.
 */
package selveria.cfmu.nop.iem.marshaller.event;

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
import selveria.cfmu.nop.iem.event.IR;

public final class IRMarshaller extends AirspaceMarshaller {

	public final static IRMarshaller instance = new IRMarshaller(IR.class, false, true);
	
	/**
	 * Lists the inherited element names alongside icaoId; only icaoId has its own case below, and
	 * the rest reach the superclass through the default branch.
	 */
	public enum Attributes {
		id,
		locations,
		envUid,
		name,
		composedAirspaces,
		icaoId
	} 

	public AttributeMarshaller<Attributes> _icaoId;

	protected IRMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) 
	{
		super(type, isAbstract, isFinal);
	}
	
    @Override
	public void initialise()
	{
		super.initialise();
		// toXml and fromXml also use this field, so initialise must run before XML conversion as
		// well as binary.
		_icaoId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance); 
	}

    @Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
    	super.marshall(o, stream, context);
    	IR value = IR.class.cast(o);
	
		// Written without a presence flag, after the superclass data; unmarshall reads it at the
		// same point.
		_icaoId.marshall(value.getIcaoId(), stream,context);			
    }

    @Override
	public IR unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
		IR value = new IR();
		unmarshall(value, stream, context);
		return value;
	}
	
    protected void unmarshall(IR value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
    	// The superclass part is read first because marshall wrote it first.
    	super.unmarshall(value,stream, context);
		value.setIcaoId((String)_icaoId.unmarshall(stream, context));
	}

	@Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) 
    {
		super.toXml(o, stream, context);
		IR value = IR.class.cast(o);
		// A null icaoId produces no element, and fromXml then never calls setIcaoId.
		if (value.getIcaoId() != null) {
			stream.startNode(Attributes.icaoId.name());
			_icaoId.toXml(value.getIcaoId(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public IR fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) 
	{
		IR value = new IR();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context); 
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(IR value, XmlUnmarshaller stream, XmlUnmarshallingContext context) 
	{
		boolean result = false;
		Attributes attribute = null;
		try {
			// A name that is not an Attributes constant leaves attribute null, and the swallowed
			// exception lets the superclass try the name. Only if the superclass also returns
			// false is "No attribute ... in class IR" thrown. An IllegalArgumentException from
			// parsing the icaoId value itself is rethrown.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case icaoId : 
					value.setIcaoId((String)_icaoId.fromXml(stream, context));
					result = true;
					break;
				default :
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
			result = super.attributeFromXml(value, stream, context);
		if (!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class IR");
		return result;
	}
}
