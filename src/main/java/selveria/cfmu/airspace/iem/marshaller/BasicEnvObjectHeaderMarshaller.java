/*
 * Converts BasicEnvObjectHeader objects to and from binary and XML, adding an EnvObjectType and a
 * businessId string to the inherited EnvObjectHeaderMarshaller fields. The shared instance needs
 * initialise before use, since that builds both attribute marshallers. Binary writing puts
 * superclass fields, then type, then businessId, and the protected unmarshall overload reads them
 * back in the same sequence. XML reading walks child elements and hands each name to
 * attributeFromXml, which tries type and businessId before deferring to the superclass.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.BasicEnvObjectHeader;
import selveria.cfmu.airspace.iem.EnvObjectType;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class BasicEnvObjectHeaderMarshaller extends EnvObjectHeaderMarshaller {
	public static final BasicEnvObjectHeaderMarshaller instance=new BasicEnvObjectHeaderMarshaller( BasicEnvObjectHeader.class, false, true);

	public static enum Attributes {
		uuid,
		uid,
		type,
		businessId
	}

	public AttributeMarshaller<Attributes> _type;
	public AttributeMarshaller<Attributes> _businessId;
	
	protected BasicEnvObjectHeaderMarshaller (Class<?> type, boolean abstractClass, boolean finalClass) {
		super(type, abstractClass, finalClass);
	}

	public void initialise() {
		super.initialise();
		
		// The type attribute delegates to EnvObjectTypeMarshaller via an EnumTypeMarshaller
		// wrapper, so its binary and XML encoding is decided there.
		this._type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EnvObjectType>(EnvObjectTypeMarshaller.instance));
		this._businessId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	
	@Override
	public void marshall(Object value, BinaryMarshaller<?> os, MarshallingContext ctx) {	
		super.marshall(value, os, ctx);
	
		BasicEnvObjectHeader targetValue = BasicEnvObjectHeader.class.cast(value);
		// type is written before businessId; swapping these lines without swapping the reads in
		// unmarshall would misread every stream.
		this._type.marshall(targetValue.getType(), os, ctx);
		this._businessId.marshall(targetValue.getBusinessId(), os, ctx);
	}

	@Override
	public BasicEnvObjectHeader unmarshall(BinaryUnmarshaller<?> is, UnmarshallingContext ctx) {
		// Creates the header and passes it to the fill overload, so superclass and subclass reads
		// share one object.
		BasicEnvObjectHeader value = new BasicEnvObjectHeader();
	
		this.unmarshall(value, is, ctx);
		return value;
	}

	protected void unmarshall(BasicEnvObjectHeader value, BinaryUnmarshaller<?> is, UnmarshallingContext ctx) {
		super.unmarshall(value, is, ctx);
	
		value.setType((selveria.cfmu.airspace.iem.EnvObjectType)this._type.unmarshall(is, ctx));
		value.setBusinessId((java.lang.String)this._businessId.unmarshall(is, ctx));
	}

	
	@Override
	public void toXml(Object value, XmlMarshaller os, XmlMarshallingContext ctx) {	
		super.toXml(value, os, ctx);
	
		BasicEnvObjectHeader targetValue = BasicEnvObjectHeader.class.cast(value);
		// A null type or businessId produces no element, and fromXml then leaves the matching
		// field unset.
		if (targetValue.getType()!=null) {
			os.startNode(Attributes.type.name());
			this._type.toXml(targetValue.getType(), os, ctx);
			os.endNode();
		}
		if (targetValue.getBusinessId()!=null) {
			os.startNode(Attributes.businessId.name());
			this._businessId.toXml(targetValue.getBusinessId(), os, ctx);
			os.endNode();
		}
	}

	@Override
	public BasicEnvObjectHeader fromXml(XmlUnmarshaller is, XmlUnmarshallingContext ctx) {
		BasicEnvObjectHeader value = new BasicEnvObjectHeader();
	
		while (is.hasMoreChildren()) {
			is.moveDown(); //down
	
			// Each child's outcome is handled inside attributeFromXml, which throws for unknown
			// names, so the loop needs no result check.
			this.attributeFromXml(value, is, ctx);
		    is.moveUp(); //back
		}
		return value;
	}

	protected boolean attributeFromXml(BasicEnvObjectHeader value, XmlUnmarshaller is, XmlUnmarshallingContext ctx) {
		boolean res=false;
		Attributes attr = null;
		try {
            attr = Attributes.valueOf(is.getNodeName());
            // uuid and uid are valid Attributes names with no case here, so they fall to default
            // and on to the superclass.
            switch (attr) {
                case type: {
                    value.setType((selveria.cfmu.airspace.iem.EnvObjectType)this._type.fromXml(is, ctx));
                    res=true;
                    break;
                }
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
		
		if (!res)
			throw new IllegalArgumentException("No attribute "+is.getNodeName()+" in class BasicEnvObjectHeader");
		return res;
	}
	
	
	
}
