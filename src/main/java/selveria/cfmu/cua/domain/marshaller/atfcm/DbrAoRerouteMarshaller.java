/*
 * Converts DbrAoReroute values to and from a binary stream and an XML tree, handling the reference
 * flight and the WIR proposal array after the ReplyMarshaller superclass has handled its own part.
 * Both attribute marshallers are built in initialise and stay null until it runs, so it must be
 * called before any conversion. Binary reading must follow the exact order of binary writing,
 * while XML reading dispatches each child node by name and passes unmatched names to the
 * superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbrAoReroute;
import selveria.cfmu.cua.domain.atfcm.WirProposal;
import selveria.cfmu.cua.domain.atfcm.WirReferenceFlight;

public class DbrAoRerouteMarshaller extends ReplyMarshaller {

	   	
	public static final DbrAoRerouteMarshaller instance = new DbrAoRerouteMarshaller(DbrAoReroute.class, false, false);

	
    public enum Attributes {  

		timeStamp ,
		error ,
		referenceFlightData ,
		aoWirProposals }

	public AttributeMarshaller<Attributes> _referenceFlightData;

	public AttributeMarshaller<Attributes> _aoWirProposals;

	
    protected DbrAoRerouteMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

    
	@Override
	public void initialise() {
		
		super.initialise();
		_referenceFlightData = new AttributeMarshaller<Attributes>(WirReferenceFlightMarshaller.instance.getTypeMarshaller());
		// Proposals are written by the WirProposal type marshaller wrapped in an array marshaller,
		// and the casts below expect the field to read back as a WirProposal[].
		_aoWirProposals = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<WirProposal>(WirProposalMarshaller.instance.getTypeMarshaller()));
		
	}
	
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
	
		super.marshall(o, stream, context);
		DbrAoReroute value = DbrAoReroute.class.cast(o);
		// These writes come after the superclass fields and in the order the protected unmarshall
		// reads them, so swapping the two lines would misalign binary reading.
		_referenceFlightData.marshall(value.getReferenceFlightData(), stream, context);
		_aoWirProposals.marshall(value.getAoWirProposals(), stream, context);
		
	}
	
	@Override
	public DbrAoReroute unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		DbrAoReroute value = new DbrAoReroute();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Fills an object that already exists, reading the superclass part first to match the write
	 * order.
	 */
	protected void unmarshall(DbrAoReroute value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		super.unmarshall(value, stream, context);
		value.setReferenceFlightData((WirReferenceFlight)_referenceFlightData.unmarshall(stream, context));
		value.setAoWirProposals((WirProposal[])_aoWirProposals.unmarshall(stream, context));
		
	}
	
    @Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

		super.toXml(o, stream, context);
		DbrAoReroute value = DbrAoReroute.class.cast(o);
		// A null field produces no node at all, so fromXml never calls its setter.
		if (value.getReferenceFlightData() != null) {
			stream.startNode(Attributes.referenceFlightData.name());
			_referenceFlightData.toXml(value.getReferenceFlightData(), stream, context);
			stream.endNode();
		}
		if (value.getAoWirProposals() != null) {
			stream.startNode(Attributes.aoWirProposals.name());
			_aoWirProposals.toXml(value.getAoWirProposals(), stream, context);
			stream.endNode();
		}
		
	}
	
	@Override
	public DbrAoReroute fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

		DbrAoReroute value = new DbrAoReroute();
		// Each child is entered and left in pairs. The boolean from attributeFromXml is not
		// checked because that method either returns true or throws.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(DbrAoReroute value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

		boolean result = false;
		Attributes attribute = null;
		try {
			// For a name outside the enum, valueOf throws while attribute is still null, and the
			// catch swallows it; the same exception thrown from a case body finds attribute set
			// and is rethrown. For example, 'timeStamp' hits default and 'foo' fails valueOf, so
			// both go to the superclass, and 'foo' ends in 'No attribute foo in class
			// DbrAoReroute' if the superclass also returns false.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			
				case referenceFlightData:
					value.setReferenceFlightData((WirReferenceFlight)_referenceFlightData.fromXml(stream, context));
					result = true;
					break;
				case aoWirProposals:
					value.setAoWirProposals((WirProposal[])_aoWirProposals.fromXml(stream, context));
					result = true;
					break;
				default:
					break;
			}
		}
		catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// Attribute name is not valid for this class.
		}
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrAoReroute");
		}
		return result;
	}

	
}
