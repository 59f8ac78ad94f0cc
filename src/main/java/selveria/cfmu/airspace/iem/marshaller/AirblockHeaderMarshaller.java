/*
 * Converts AirblockHeader objects to and from a binary stream and an XML tree, adding a string
 * businessId to what EnvObjectHeaderMarshaller handles. Each direction runs the superclass first,
 * so inherited fields come before businessId. The shared static instance must have initialise
 * called before use, since the attribute marshaller is created there. XML reading routes each
 * child element by name, to this class first and then to the superclass.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.AirblockHeader;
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

public final class AirblockHeaderMarshaller extends EnvObjectHeaderMarshaller {
	public static final AirblockHeaderMarshaller instance=new AirblockHeaderMarshaller(AirblockHeader.class, false, true);

	public static enum Attributes {
		uuid,
		uid,
		businessId
	}

	public AttributeMarshaller<Attributes> _businessId;
	
	protected AirblockHeaderMarshaller(Class<?> type, boolean abstractClass, boolean finalClass) {
		super(type, abstractClass, finalClass);
	}

	public void initialise() {
		super.initialise();
		
		this._businessId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	
	@Override
	public void marshall(Object value, BinaryMarshaller<?> os, MarshallingContext ctx) {	
		super.marshall(value, os, ctx);
	
		AirblockHeader targetValue = AirblockHeader.class.cast(value);
		this._businessId.marshall(targetValue.getBusinessId(), os, ctx);
	}

	@Override
	public AirblockHeader unmarshall(BinaryUnmarshaller<?> is, UnmarshallingContext ctx) {
		AirblockHeader value = new AirblockHeader();
	
		this.unmarshall(value, is, ctx);
		return value;
	}

	protected void unmarshall(AirblockHeader value, BinaryUnmarshaller<?> is, UnmarshallingContext ctx) {
		// Reads must follow the same order as marshall writes, superclass fields first, or
		// businessId would be decoded from another field's bytes.
		super.unmarshall(value, is, ctx);
	
		value.setBusinessId((java.lang.String)this._businessId.unmarshall(is, ctx));
	}

	
	@Override
	public void toXml(Object value, XmlMarshaller os, XmlMarshallingContext ctx) {	
		super.toXml(value, os, ctx);
		
		AirblockHeader targetValue = AirblockHeader.class.cast(value);
		// A null businessId writes no element, so reading that XML back leaves the field unset.
		if (targetValue.getBusinessId()!=null) {
			os.startNode(Attributes.businessId.name());
			this._businessId.toXml(targetValue.getBusinessId(), os, ctx);
			os.endNode();
		}
	}

	@Override
	public AirblockHeader fromXml(XmlUnmarshaller is, XmlUnmarshallingContext ctx) {
		AirblockHeader value = new AirblockHeader();
	
		while (is.hasMoreChildren()) {
			is.moveDown(); //go to the child node
	
			// The result is ignored because attributeFromXml throws instead of returning false.
			this.attributeFromXml(value, is, ctx);
		    is.moveUp(); //go back
		}
		return value;
	}

	protected boolean attributeFromXml(AirblockHeader value, XmlUnmarshaller is, XmlUnmarshallingContext ctx) {
		boolean res=false;
		Attributes attr = null;
		try {
            attr = Attributes.valueOf(is.getNodeName());
            switch (attr) {
                case businessId: {
                    value.setBusinessId((java.lang.String)this._businessId.fromXml(is, ctx));
                    res=true;
                    break;
                }
                default: break;
            }
        } catch (IllegalArgumentException e) {
            if (attr != null) {
                throw e;
            }
        };
		if (!res) res=super.attributeFromXml(value, is, ctx);
		
		// Example: a child named foo fails valueOf, the superclass returns false, and this throws
		// "No attribute foo in class AirblockHeader".
		if (!res)
			throw new IllegalArgumentException("No attribute "+is.getNodeName()+" in class AirblockHeader");
		return res;
	}
	
	
	
}
