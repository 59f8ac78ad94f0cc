/*
 * Converts EquipmentCapabilityAndStatus values to and from two forms, a binary stream and an XML
 * tree, by handing each of its 42 equipment fields to its own AttributeMarshaller, which wraps
 * EquipmentStatusMarshaller.instance in an EnumTypeMarshaller. The binary form works by position:
 * marshall writes every field in one fixed sequence and unmarshall reads them back in that same
 * sequence, so both method bodies must stay in step. The XML form works by name: toXml writes one
 * child element per non-null field, named after its Attributes constant, and fromXml walks the
 * children in whatever order they arrive, dispatching each through attributeFromXml. The per-field
 * marshallers are the only state, and they are null until initialise has run.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.EquipmentCapabilityAndStatus;
import selveria.cfmu.cua.domain.flight.shared.EquipmentStatus;

/**
 * The constructor is protected and takes the target class and flags, so a subclass can pass its
 * own type while reusing the protected unmarshall overload and attributeFromXml, which fill an
 * instance handed to them rather than creating one.
 */
public class EquipmentCapabilityAndStatusMarshaller extends ClassMarshaller
{
	/**
	 * toXml writes each constant name verbatim as an XML element name, and attributeFromXml
	 * matches it exactly through valueOf, case included, so renaming a constant changes the XML
	 * format; an element named atcRtfInmarsat, for instance, does not match AtcRtfInmarsat and is
	 * rejected. The declaration order of the constants plays no part in the binary layout, which
	 * is set only by the statement order in marshall and unmarshall.
	 */
	public enum Attributes { gbas, lpv, loranC, dme, fmcWprAcars, dFisAcars, pdcAcars, adf, gnss, hfRtf, inertialNavigation, cpdlcAtnVdl2, cpdlcFans1aHfdl, cpdlcFans1aVdlA, cpdlcFans1aVdl2, cpdlcFansInmarsat, cpdlcFansMtsat, cpdlcFansIridium, mls, ils, AtcRtfInmarsat, AtcRtfMtsat, AtcRtfIridium, vor, reservedRcp1, reservedRcp2, reservedRcp3, reservedRcp4, reservedRcp5, reservedRcp6, reservedRcp7, reservedRcp8, reservedRcp9, pbnApproved, standardEquipment, tacan, uhfRtf, vhfRtf, rvsmApproved, mnpsApproved, vhf833, other }
	
	/**
	 * Shared instance, built with isAbstract and isFinal both false; the constructor does not call
	 * initialise, so the 42 field marshallers stay null until initialise runs on it. Before that,
	 * marshall and unmarshall fail with a NullPointerException at their first field, and toXml or
	 * fromXml fail as soon as they reach a field that is present.
	 */
	public final static EquipmentCapabilityAndStatusMarshaller instance = new EquipmentCapabilityAndStatusMarshaller(EquipmentCapabilityAndStatus.class, false, false);
	
	/**
	 * Only passes the type and flags to ClassMarshaller; the per-field marshallers are built
	 * later, in initialise.
	 */
	protected EquipmentCapabilityAndStatusMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
	{
 		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		// A new field in EquipmentCapabilityAndStatus needs an entry here, a field declaration, a
		// constant in Attributes and matching lines in marshall, unmarshall, toXml and
		// attributeFromXml; without this line its marshaller stays null.
		_gbas = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_lpv = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_loranC = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_dme = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_fmcWprAcars = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_dFisAcars = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_pdcAcars = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_adf = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_gnss = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_hfRtf = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_inertialNavigation = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_cpdlcAtnVdl2 = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_cpdlcFans1aHfdl = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_cpdlcFans1aVdlA = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_cpdlcFans1aVdl2 = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_cpdlcFansInmarsat = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_cpdlcFansMtsat = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_cpdlcFansIridium = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_mls = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_ils = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_AtcRtfInmarsat = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_AtcRtfMtsat = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_AtcRtfIridium = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_vor = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		// The nine reserved slots are built exactly like the named equipment fields, so they are
		// written, read and converted to XML the same way.
		_reservedRcp1 = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_reservedRcp2 = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_reservedRcp3 = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_reservedRcp4 = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_reservedRcp5 = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_reservedRcp6 = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_reservedRcp7 = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_reservedRcp8 = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_reservedRcp9 = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_pbnApproved = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_standardEquipment = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_tacan = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_uhfRtf = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_vhfRtf = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_rvsmApproved = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
		_mnpsApproved = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance)); 
		_vhf833 = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance)); 
		// other is created last, but creation order has no effect here; only the sequence in
		// marshall and unmarshall shapes the binary form.
		_other = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EquipmentStatusMarshaller.instance));
	}
	
	/**
	 * Casts with Class.cast, which throws ClassCastException for an object of another type, then
	 * writes all 42 fields unconditionally, null ones included; how a null is encoded is up to
	 * AttributeMarshaller. No attribute name is passed to the field marshallers, so a reader can
	 * tell the fields apart only by the order of these calls.
	 */
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
	{
		final EquipmentCapabilityAndStatus value = EquipmentCapabilityAndStatus.class.cast(o);
		// The sequence from here to the end must match unmarshall line for line; for example,
		// swapping only the gbas and lpv writes would make the reader store the gbas status in lpv
		// and the lpv status in gbas.
		_gbas.marshall(value.getGbas(), stream, context); 
		_lpv.marshall(value.getLpv(), stream, context); 
		_loranC.marshall(value.getLoranC(), stream, context); 
		_dme.marshall(value.getDme(), stream, context); 
		_fmcWprAcars.marshall(value.getFmcWprAcars(), stream, context); 
		_dFisAcars.marshall(value.getDFisAcars(), stream, context); 
		_pdcAcars.marshall(value.getPdcAcars(), stream, context); 
		_adf.marshall(value.getAdf(), stream, context); 
		_gnss.marshall(value.getGnss(), stream, context); 
		_hfRtf.marshall(value.getHfRtf(), stream, context); 
		_inertialNavigation.marshall(value.getInertialNavigation(), stream, context); 
		_cpdlcAtnVdl2.marshall(value.getCpdlcAtnVdl2(), stream, context); 
		_cpdlcFans1aHfdl.marshall(value.getCpdlcFans1aHfdl(), stream, context); 
		_cpdlcFans1aVdlA.marshall(value.getCpdlcFans1aVdlA(), stream, context); 
		_cpdlcFans1aVdl2.marshall(value.getCpdlcFans1aVdl2(), stream, context); 
		_cpdlcFansInmarsat.marshall(value.getCpdlcFansInmarsat(), stream, context); 
		_cpdlcFansMtsat.marshall(value.getCpdlcFansMtsat(), stream, context); 
		_cpdlcFansIridium.marshall(value.getCpdlcFansIridium(), stream, context); 
		_mls.marshall(value.getMls(), stream, context); 
		_ils.marshall(value.getIls(), stream, context); 
		_AtcRtfInmarsat.marshall(value.getAtcRtfInmarsat(), stream, context); 
		_AtcRtfMtsat.marshall(value.getAtcRtfMtsat(), stream, context); 
		_AtcRtfIridium.marshall(value.getAtcRtfIridium(), stream, context); 
		_vor.marshall(value.getVor(), stream, context); 
		// Writing the reserved slots in sequence keeps every later field, from pbnApproved through
		// other, at a fixed position; dropping one would shift all of those by one slot.
		_reservedRcp1.marshall(value.getReservedRcp1(), stream, context); 
		_reservedRcp2.marshall(value.getReservedRcp2(), stream, context); 
		_reservedRcp3.marshall(value.getReservedRcp3(), stream, context); 
		_reservedRcp4.marshall(value.getReservedRcp4(), stream, context); 
		_reservedRcp5.marshall(value.getReservedRcp5(), stream, context); 
		_reservedRcp6.marshall(value.getReservedRcp6(), stream, context); 
		_reservedRcp7.marshall(value.getReservedRcp7(), stream, context); 
		_reservedRcp8.marshall(value.getReservedRcp8(), stream, context); 
		_reservedRcp9.marshall(value.getReservedRcp9(), stream, context); 
		_pbnApproved.marshall(value.getPbnApproved(), stream, context); 
		_standardEquipment.marshall(value.getStandardEquipment(), stream, context); 
		_tacan.marshall(value.getTacan(), stream, context); 
		_uhfRtf.marshall(value.getUhfRtf(), stream, context); 
		_vhfRtf.marshall(value.getVhfRtf(), stream, context); 
		_rvsmApproved.marshall(value.getRvsmApproved(), stream, context); 
		_mnpsApproved.marshall(value.getMnpsApproved(), stream, context); 
		_vhf833.marshall(value.getVhf833(), stream, context); 
		// other is written last here, so it must also be read last in unmarshall.
		_other.marshall(value.getOther(), stream, context); 
	}

	/**
	 * Builds an instance with the no-argument constructor and fills it through the protected
	 * overload; every setter is called, so the values the constructor set for all 42 fields are
	 * replaced by what the stream holds.
	 */
	@Override
	public EquipmentCapabilityAndStatus unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		final EquipmentCapabilityAndStatus value = new EquipmentCapabilityAndStatus();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Reads the 42 fields in the order marshall wrote them and stores each through its setter. If
	 * a field marshaller throws, the remaining setters are not called and value is left partly
	 * filled. A decoded object that is not an EquipmentStatus fails at its cast with
	 * ClassCastException.
	 */
	protected void unmarshall(final EquipmentCapabilityAndStatus value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		value.setGbas((EquipmentStatus) _gbas.unmarshall(stream, context));
		value.setLpv((EquipmentStatus) _lpv.unmarshall(stream, context));
		value.setLoranC((EquipmentStatus) _loranC.unmarshall(stream, context));
		value.setDme((EquipmentStatus) _dme.unmarshall(stream, context));
		value.setFmcWprAcars((EquipmentStatus) _fmcWprAcars.unmarshall(stream, context));
		value.setDFisAcars((EquipmentStatus) _dFisAcars.unmarshall(stream, context));
		value.setPdcAcars((EquipmentStatus) _pdcAcars.unmarshall(stream, context));
		value.setAdf((EquipmentStatus) _adf.unmarshall(stream, context));
		value.setGnss((EquipmentStatus) _gnss.unmarshall(stream, context));
		value.setHfRtf((EquipmentStatus) _hfRtf.unmarshall(stream, context));
		value.setInertialNavigation((EquipmentStatus) _inertialNavigation.unmarshall(stream, context));
		value.setCpdlcAtnVdl2((EquipmentStatus) _cpdlcAtnVdl2.unmarshall(stream, context));
		value.setCpdlcFans1aHfdl((EquipmentStatus) _cpdlcFans1aHfdl.unmarshall(stream, context));
		value.setCpdlcFans1aVdlA((EquipmentStatus) _cpdlcFans1aVdlA.unmarshall(stream, context));
		value.setCpdlcFans1aVdl2((EquipmentStatus) _cpdlcFans1aVdl2.unmarshall(stream, context));
		value.setCpdlcFansInmarsat((EquipmentStatus) _cpdlcFansInmarsat.unmarshall(stream, context));
		value.setCpdlcFansMtsat((EquipmentStatus) _cpdlcFansMtsat.unmarshall(stream, context));
		value.setCpdlcFansIridium((EquipmentStatus) _cpdlcFansIridium.unmarshall(stream, context));
		value.setMls((EquipmentStatus) _mls.unmarshall(stream, context));
		value.setIls((EquipmentStatus) _ils.unmarshall(stream, context));
		value.setAtcRtfInmarsat((EquipmentStatus) _AtcRtfInmarsat.unmarshall(stream, context));
		value.setAtcRtfMtsat((EquipmentStatus) _AtcRtfMtsat.unmarshall(stream, context));
		value.setAtcRtfIridium((EquipmentStatus) _AtcRtfIridium.unmarshall(stream, context));
		value.setVor((EquipmentStatus) _vor.unmarshall(stream, context));
		value.setReservedRcp1((EquipmentStatus) _reservedRcp1.unmarshall(stream, context));
		value.setReservedRcp2((EquipmentStatus) _reservedRcp2.unmarshall(stream, context));
		value.setReservedRcp3((EquipmentStatus) _reservedRcp3.unmarshall(stream, context));
		value.setReservedRcp4((EquipmentStatus) _reservedRcp4.unmarshall(stream, context));
		value.setReservedRcp5((EquipmentStatus) _reservedRcp5.unmarshall(stream, context));
		value.setReservedRcp6((EquipmentStatus) _reservedRcp6.unmarshall(stream, context));
		value.setReservedRcp7((EquipmentStatus) _reservedRcp7.unmarshall(stream, context));
		value.setReservedRcp8((EquipmentStatus) _reservedRcp8.unmarshall(stream, context));
		value.setReservedRcp9((EquipmentStatus) _reservedRcp9.unmarshall(stream, context));
		value.setPbnApproved((EquipmentStatus) _pbnApproved.unmarshall(stream, context));
		value.setStandardEquipment((EquipmentStatus) _standardEquipment.unmarshall(stream, context));
		value.setTacan((EquipmentStatus) _tacan.unmarshall(stream, context));
		value.setUhfRtf((EquipmentStatus) _uhfRtf.unmarshall(stream, context));
		value.setVhfRtf((EquipmentStatus) _vhfRtf.unmarshall(stream, context));
		value.setRvsmApproved((EquipmentStatus) _rvsmApproved.unmarshall(stream, context));
		value.setMnpsApproved((EquipmentStatus) _mnpsApproved.unmarshall(stream, context));
		value.setVhf833((EquipmentStatus) _vhf833.unmarshall(stream, context));
		// After this last read the stream stands just past the 42nd field of this object, where
		// the caller carries on.
		value.setOther((EquipmentStatus) _other.unmarshall(stream, context));
	}

	/**
	 * Unlike marshall, each field here is guarded by a null check and skipped when null, so a
	 * missing element stands for a null field. After a round trip through fromXml such a field
	 * keeps whatever the no-argument constructor gives it. Elements come out in the fixed order
	 * below, though fromXml accepts them in any order.
	 */
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
	{
		final EquipmentCapabilityAndStatus value = EquipmentCapabilityAndStatus.class.cast(o);
		// Each block opens an element named by Attributes.name(), lets the field marshaller write
		// the status inside it and closes it again; startNode and endNode must stay paired, or
		// every later element would nest inside an unclosed one.
		if (value.getGbas() != null) {
			stream.startNode(Attributes.gbas.name());
			_gbas.toXml(value.getGbas(), stream, context); 
			stream.endNode();
		}
		if (value.getLpv() != null) {
			stream.startNode(Attributes.lpv.name());
			_lpv.toXml(value.getLpv(), stream, context); 
			stream.endNode();
		}
		if (value.getLoranC() != null) {
			stream.startNode(Attributes.loranC.name());
			_loranC.toXml(value.getLoranC(), stream, context); 
			stream.endNode();
		}
		if (value.getDme() != null) {
			stream.startNode(Attributes.dme.name());
			_dme.toXml(value.getDme(), stream, context); 
			stream.endNode();
		}
		if (value.getFmcWprAcars() != null) {
			stream.startNode(Attributes.fmcWprAcars.name());
			_fmcWprAcars.toXml(value.getFmcWprAcars(), stream, context); 
			stream.endNode();
		}
		if (value.getDFisAcars() != null) {
			stream.startNode(Attributes.dFisAcars.name());
			_dFisAcars.toXml(value.getDFisAcars(), stream, context); 
			stream.endNode();
		}
		if (value.getPdcAcars() != null) {
			stream.startNode(Attributes.pdcAcars.name());
			_pdcAcars.toXml(value.getPdcAcars(), stream, context); 
			stream.endNode();
		}
		if (value.getAdf() != null) {
			stream.startNode(Attributes.adf.name());
			_adf.toXml(value.getAdf(), stream, context); 
			stream.endNode();
		}
		if (value.getGnss() != null) {
			stream.startNode(Attributes.gnss.name());
			_gnss.toXml(value.getGnss(), stream, context); 
			stream.endNode();
		}
		if (value.getHfRtf() != null) {
			stream.startNode(Attributes.hfRtf.name());
			_hfRtf.toXml(value.getHfRtf(), stream, context); 
			stream.endNode();
		}
		if (value.getInertialNavigation() != null) {
			stream.startNode(Attributes.inertialNavigation.name());
			_inertialNavigation.toXml(value.getInertialNavigation(), stream, context); 
			stream.endNode();
		}
		if (value.getCpdlcAtnVdl2() != null) {
		stream.startNode(Attributes.cpdlcAtnVdl2.name());
		_cpdlcAtnVdl2.toXml(value.getCpdlcAtnVdl2(), stream, context); 
		stream.endNode();
		}
		if (value.getCpdlcFans1aHfdl() != null) {
		stream.startNode(Attributes.cpdlcFans1aHfdl.name());
		_cpdlcFans1aHfdl.toXml(value.getCpdlcFans1aHfdl(), stream, context); 
		stream.endNode();
		}
		if (value.getCpdlcFans1aVdlA() != null) {
			stream.startNode(Attributes.cpdlcFans1aVdlA.name());
			_cpdlcFans1aVdlA.toXml(value.getCpdlcFans1aVdlA(), stream, context); 
			stream.endNode();
		}
		if (value.getCpdlcFans1aVdl2() != null) {
			stream.startNode(Attributes.cpdlcFans1aVdl2.name());
			_cpdlcFans1aVdl2.toXml(value.getCpdlcFans1aVdl2(), stream, context); 
			stream.endNode();
		}
		if (value.getCpdlcFansInmarsat() != null) {
			stream.startNode(Attributes.cpdlcFansInmarsat.name());
			_cpdlcFansInmarsat.toXml(value.getCpdlcFansInmarsat(), stream, context); 
			stream.endNode();
		}
		if (value.getCpdlcFansMtsat() != null) {
			stream.startNode(Attributes.cpdlcFansMtsat.name());
			_cpdlcFansMtsat.toXml(value.getCpdlcFansMtsat(), stream, context); 
			stream.endNode();
		}
		if (value.getCpdlcFansIridium() != null) {
			stream.startNode(Attributes.cpdlcFansIridium.name());
			_cpdlcFansIridium.toXml(value.getCpdlcFansIridium(), stream, context); 
			stream.endNode();
		}
		if (value.getMls() != null) {
			stream.startNode(Attributes.mls.name());
			_mls.toXml(value.getMls(), stream, context); 
			stream.endNode();
		}
		if (value.getIls() != null) {
			stream.startNode(Attributes.ils.name());
			_ils.toXml(value.getIls(), stream, context); 
			stream.endNode();
		}
		if (value.getAtcRtfInmarsat() != null) {
			stream.startNode(Attributes.AtcRtfInmarsat.name());
			_AtcRtfInmarsat.toXml(value.getAtcRtfInmarsat(), stream, context); 
			stream.endNode();
		}
		if (value.getAtcRtfMtsat() != null) {
			stream.startNode(Attributes.AtcRtfMtsat.name());
			_AtcRtfMtsat.toXml(value.getAtcRtfMtsat(), stream, context); 
			stream.endNode();
		}
		if (value.getAtcRtfIridium() != null) {
			stream.startNode(Attributes.AtcRtfIridium.name());
			_AtcRtfIridium.toXml(value.getAtcRtfIridium(), stream, context); 
			stream.endNode();
		}
		if (value.getVor() != null) {
			stream.startNode(Attributes.vor.name());
			_vor.toXml(value.getVor(), stream, context); 
			stream.endNode();
		}
		// Reserved slots are written under their own names whenever they are non-null, just like
		// the named equipment.
		if (value.getReservedRcp1() != null) {
			stream.startNode(Attributes.reservedRcp1.name());
			_reservedRcp1.toXml(value.getReservedRcp1(), stream, context); 
			stream.endNode();
		}
		if (value.getReservedRcp2() != null) {
			stream.startNode(Attributes.reservedRcp2.name());
			_reservedRcp2.toXml(value.getReservedRcp2(), stream, context); 
			stream.endNode();
		}
		if (value.getReservedRcp3() != null) {
			stream.startNode(Attributes.reservedRcp3.name());
			_reservedRcp3.toXml(value.getReservedRcp3(), stream, context); 
			stream.endNode();
		}
		if (value.getReservedRcp4() != null) {
			stream.startNode(Attributes.reservedRcp4.name());
			_reservedRcp4.toXml(value.getReservedRcp4(), stream, context); 
			stream.endNode();
		}
		if (value.getReservedRcp5() != null) {
			stream.startNode(Attributes.reservedRcp5.name());
			_reservedRcp5.toXml(value.getReservedRcp5(), stream, context); 
			stream.endNode();
		}
		if (value.getReservedRcp6() != null) {
			stream.startNode(Attributes.reservedRcp6.name());
			_reservedRcp6.toXml(value.getReservedRcp6(), stream, context); 
			stream.endNode();
		}
		if (value.getReservedRcp7() != null) {
			stream.startNode(Attributes.reservedRcp7.name());
			_reservedRcp7.toXml(value.getReservedRcp7(), stream, context); 
			stream.endNode();
		}
		if (value.getReservedRcp8() != null) {
			stream.startNode(Attributes.reservedRcp8.name());
			_reservedRcp8.toXml(value.getReservedRcp8(), stream, context); 
			stream.endNode();
		}
		if (value.getReservedRcp9() != null) {
			stream.startNode(Attributes.reservedRcp9.name());
			_reservedRcp9.toXml(value.getReservedRcp9(), stream, context); 
			stream.endNode();
		}
		if (value.getPbnApproved() != null) {
			stream.startNode(Attributes.pbnApproved.name());
			_pbnApproved.toXml(value.getPbnApproved(), stream, context); 
			stream.endNode();
		}
		if (value.getStandardEquipment() != null) {
			stream.startNode(Attributes.standardEquipment.name());
			_standardEquipment.toXml(value.getStandardEquipment(), stream, context); 
			stream.endNode();
		}
		if (value.getTacan() != null) {
			stream.startNode(Attributes.tacan.name());
			_tacan.toXml(value.getTacan(), stream, context); 
			stream.endNode();
		}
		if (value.getUhfRtf() != null) {
			stream.startNode(Attributes.uhfRtf.name());
			_uhfRtf.toXml(value.getUhfRtf(), stream, context); 
			stream.endNode();
		}
		if (value.getVhfRtf() != null) {
			stream.startNode(Attributes.vhfRtf.name());
			_vhfRtf.toXml(value.getVhfRtf(), stream, context); 
			stream.endNode();
		}
		if (value.getRvsmApproved() != null) {
			stream.startNode(Attributes.rvsmApproved.name());
			_rvsmApproved.toXml(value.getRvsmApproved(), stream, context); 
			stream.endNode();
		}
		if (value.getMnpsApproved() != null) {
			stream.startNode(Attributes.mnpsApproved.name());
			_mnpsApproved.toXml(value.getMnpsApproved(), stream, context); 
			stream.endNode();
		}
		if (value.getVhf833() != null) {
			stream.startNode(Attributes.vhf833.name());
			_vhf833.toXml(value.getVhf833(), stream, context); 
			stream.endNode();
		}
		// This is the last optional element; if every field is null no child element is written at
		// all, and fromXml of that output returns an object holding only constructor defaults.
		if (value.getOther() != null) {
			stream.startNode(Attributes.other.name());
			_other.toXml(value.getOther(), stream, context); 
			stream.endNode();
		}
	}

	/**
	 * Each turn of the loop enters one child with moveDown, decodes it and returns with moveUp, so
	 * the cursor is back on the parent before hasMoreChildren is asked again. A repeated element
	 * calls the same setter twice and the later value wins; a parent with no children yields a
	 * fresh instance; an unknown element throws from attributeFromXml, and the partly filled value
	 * is not returned.
	 */
	@Override
	public EquipmentCapabilityAndStatus fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		final EquipmentCapabilityAndStatus value = new EquipmentCapabilityAndStatus();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Maps the current child to one field by its element name and stores the decoded status. It
	 * either returns true or throws, so a caller never sees false; the boolean only carries the
	 * outcome of the switch to the check below.
	 */
	protected boolean attributeFromXml(final EquipmentCapabilityAndStatus value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		// A null node name makes valueOf throw NullPointerException, which the catch below does
		// not take, so it leaves the method as is; other runtime exceptions from the field
		// marshallers or from the casts also pass straight through.
		try {
			// valueOf throws IllegalArgumentException for a name that is not an exact constant
			// name. The catch below absorbs it, so the check on result turns it into the
			// more specific message.
			attribute = Attributes.valueOf(stream.getNodeName());
			// There is no default branch. A constant added to Attributes but missing here leaves
			// result false and is reported as an unknown attribute, even though valueOf accepted
			// the name. An IllegalArgumentException thrown while a child value is being read is
			// rethrown unchanged.
			switch (attribute) {
				// Trace: a child named gbas makes valueOf return Attributes.gbas, this case reads
				// the child's content through _gbas, stores it with setGbas and sets result to
				// true, so the check below passes and true is returned.
				case gbas : value.setGbas((EquipmentStatus) _gbas.fromXml(stream, context)); result = true; break;
				case lpv : value.setLpv((EquipmentStatus) _lpv.fromXml(stream, context)); result = true; break;
				case loranC : value.setLoranC((EquipmentStatus) _loranC.fromXml(stream, context)); result = true; break;
				case dme : value.setDme((EquipmentStatus) _dme.fromXml(stream, context)); result = true; break;
				case fmcWprAcars : value.setFmcWprAcars((EquipmentStatus) _fmcWprAcars.fromXml(stream, context)); result = true; break;
				case dFisAcars : value.setDFisAcars((EquipmentStatus) _dFisAcars.fromXml(stream, context)); result = true; break;
				case pdcAcars : value.setPdcAcars((EquipmentStatus) _pdcAcars.fromXml(stream, context)); result = true; break;
				case adf : value.setAdf((EquipmentStatus) _adf.fromXml(stream, context)); result = true; break;
				case gnss : value.setGnss((EquipmentStatus) _gnss.fromXml(stream, context)); result = true; break;
				case hfRtf : value.setHfRtf((EquipmentStatus) _hfRtf.fromXml(stream, context)); result = true; break;
				case inertialNavigation : value.setInertialNavigation((EquipmentStatus) _inertialNavigation.fromXml(stream, context)); result = true; break;
				case cpdlcAtnVdl2 : value.setCpdlcAtnVdl2((EquipmentStatus) _cpdlcAtnVdl2.fromXml(stream, context)); result = true; break;
				case cpdlcFans1aHfdl : value.setCpdlcFans1aHfdl((EquipmentStatus) _cpdlcFans1aHfdl.fromXml(stream, context)); result = true; break;
				case cpdlcFans1aVdlA : value.setCpdlcFans1aVdlA((EquipmentStatus) _cpdlcFans1aVdlA.fromXml(stream, context)); result = true; break;
				case cpdlcFans1aVdl2 : value.setCpdlcFans1aVdl2((EquipmentStatus) _cpdlcFans1aVdl2.fromXml(stream, context)); result = true; break;
				case cpdlcFansInmarsat : value.setCpdlcFansInmarsat((EquipmentStatus) _cpdlcFansInmarsat.fromXml(stream, context)); result = true; break;
				case cpdlcFansMtsat : value.setCpdlcFansMtsat((EquipmentStatus) _cpdlcFansMtsat.fromXml(stream, context)); result = true; break;
				case cpdlcFansIridium : value.setCpdlcFansIridium((EquipmentStatus) _cpdlcFansIridium.fromXml(stream, context)); result = true; break;
				case mls : value.setMls((EquipmentStatus) _mls.fromXml(stream, context)); result = true; break;
				case ils : value.setIls((EquipmentStatus) _ils.fromXml(stream, context)); result = true; break;
				case AtcRtfInmarsat : value.setAtcRtfInmarsat((EquipmentStatus) _AtcRtfInmarsat.fromXml(stream, context)); result = true; break;
				case AtcRtfMtsat : value.setAtcRtfMtsat((EquipmentStatus) _AtcRtfMtsat.fromXml(stream, context)); result = true; break;
				case AtcRtfIridium : value.setAtcRtfIridium((EquipmentStatus) _AtcRtfIridium.fromXml(stream, context)); result = true; break;
				case vor : value.setVor((EquipmentStatus) _vor.fromXml(stream, context)); result = true; break;
				// The reserved constants have their own cases, so reserved elements are accepted
				// and stored rather than reported as unknown.
				case reservedRcp1 : value.setReservedRcp1((EquipmentStatus) _reservedRcp1.fromXml(stream, context)); result = true; break;
				case reservedRcp2 : value.setReservedRcp2((EquipmentStatus) _reservedRcp2.fromXml(stream, context)); result = true; break;
				case reservedRcp3 : value.setReservedRcp3((EquipmentStatus) _reservedRcp3.fromXml(stream, context)); result = true; break;
				case reservedRcp4 : value.setReservedRcp4((EquipmentStatus) _reservedRcp4.fromXml(stream, context)); result = true; break;
				case reservedRcp5 : value.setReservedRcp5((EquipmentStatus) _reservedRcp5.fromXml(stream, context)); result = true; break;
				case reservedRcp6 : value.setReservedRcp6((EquipmentStatus) _reservedRcp6.fromXml(stream, context)); result = true; break;
				case reservedRcp7 : value.setReservedRcp7((EquipmentStatus) _reservedRcp7.fromXml(stream, context)); result = true; break;
				case reservedRcp8 : value.setReservedRcp8((EquipmentStatus) _reservedRcp8.fromXml(stream, context)); result = true; break;
				case reservedRcp9 : value.setReservedRcp9((EquipmentStatus) _reservedRcp9.fromXml(stream, context)); result = true; break;
				case pbnApproved : value.setPbnApproved((EquipmentStatus) _pbnApproved.fromXml(stream, context)); result = true; break;
				case standardEquipment : value.setStandardEquipment((EquipmentStatus) _standardEquipment.fromXml(stream, context)); result = true; break;
				case tacan : value.setTacan((EquipmentStatus) _tacan.fromXml(stream, context)); result = true; break;
				case uhfRtf : value.setUhfRtf((EquipmentStatus) _uhfRtf.fromXml(stream, context)); result = true; break;
				case vhfRtf : value.setVhfRtf((EquipmentStatus) _vhfRtf.fromXml(stream, context)); result = true; break;
				case rvsmApproved : value.setRvsmApproved((EquipmentStatus) _rvsmApproved.fromXml(stream, context)); result = true; break;
				case mnpsApproved : value.setMnpsApproved((EquipmentStatus) _mnpsApproved.fromXml(stream, context)); result = true; break;
				case vhf833 : value.setVhf833((EquipmentStatus) _vhf833.fromXml(stream, context)); result = true; break;
				// Each of the 42 constants has a case here, so as the switch stands result stays
				// false only when valueOf rejected the name.
				case other : value.setOther((EquipmentStatus) _other.fromXml(stream, context)); result = true; break;
			}
		}
		catch (IllegalArgumentException e) {
			// attribute is non-null exactly when valueOf succeeded, so an exception that arrives
			// with it set came from decoding a known element's content.
			if (attribute != null) {
				throw e;
			}
		}
		// This is reached with result false only when no case ran, either because the name was
		// unknown or because the constant has no case. The node name is read again
		// for the message, so the cursor must still be on the failing child at this point.
		if (result == false) {
			// Example: a child named GBAS fails valueOf because matching is case-sensitive,
			// attribute stays null, the exception is swallowed, and this line throws "No attribute
			// GBAS in class EquipmentCapabilityAndStatus", which also ends the loop in fromXml.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EquipmentCapabilityAndStatus");
		}
		// Always true at this point, since the false case threw above.
		return result;
	}

	/**
	 * These marshallers are public and mutable, and within this class only initialise assigns
	 * them; marshall, unmarshall, toXml and attributeFromXml all read them, so replacing one
	 * changes how that field is handled in both formats.
	 */
	public AttributeMarshaller<Attributes> _gbas;
	public AttributeMarshaller<Attributes> _lpv;
	public AttributeMarshaller<Attributes> _loranC;
	public AttributeMarshaller<Attributes> _dme;
	public AttributeMarshaller<Attributes> _fmcWprAcars;
	public AttributeMarshaller<Attributes> _dFisAcars;
	public AttributeMarshaller<Attributes> _pdcAcars;
	public AttributeMarshaller<Attributes> _adf;
	public AttributeMarshaller<Attributes> _gnss;
	public AttributeMarshaller<Attributes> _hfRtf;
	public AttributeMarshaller<Attributes> _inertialNavigation;
	public AttributeMarshaller<Attributes> _cpdlcAtnVdl2;
	public AttributeMarshaller<Attributes> _cpdlcFans1aHfdl;
	public AttributeMarshaller<Attributes> _cpdlcFans1aVdlA;
	public AttributeMarshaller<Attributes> _cpdlcFans1aVdl2;
	public AttributeMarshaller<Attributes> _cpdlcFansInmarsat;
	public AttributeMarshaller<Attributes> _cpdlcFansMtsat;
	public AttributeMarshaller<Attributes> _cpdlcFansIridium;
	public AttributeMarshaller<Attributes> _mls;
	public AttributeMarshaller<Attributes> _ils;
	public AttributeMarshaller<Attributes> _AtcRtfInmarsat;
	public AttributeMarshaller<Attributes> _AtcRtfMtsat;
	public AttributeMarshaller<Attributes> _AtcRtfIridium;
	public AttributeMarshaller<Attributes> _vor;
	public AttributeMarshaller<Attributes> _reservedRcp1;
	public AttributeMarshaller<Attributes> _reservedRcp2;
	public AttributeMarshaller<Attributes> _reservedRcp3;
	public AttributeMarshaller<Attributes> _reservedRcp4;
	public AttributeMarshaller<Attributes> _reservedRcp5;
	public AttributeMarshaller<Attributes> _reservedRcp6;
	public AttributeMarshaller<Attributes> _reservedRcp7;
	public AttributeMarshaller<Attributes> _reservedRcp8;
	public AttributeMarshaller<Attributes> _reservedRcp9;
	public AttributeMarshaller<Attributes> _pbnApproved;
	public AttributeMarshaller<Attributes> _standardEquipment;
	public AttributeMarshaller<Attributes> _tacan;
	public AttributeMarshaller<Attributes> _uhfRtf;
	public AttributeMarshaller<Attributes> _vhfRtf;
	public AttributeMarshaller<Attributes> _rvsmApproved;
	public AttributeMarshaller<Attributes> _mnpsApproved;
	public AttributeMarshaller<Attributes> _vhf833;
	/**
	 * other comes last in every sequence in this class: created last in initialise, written last
	 * by marshall and toXml, and read last by unmarshall.
	 */
	public AttributeMarshaller<Attributes> _other;
}
