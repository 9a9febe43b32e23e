/*
 * Holds fixed tables of 32-bit integer ids, grouped into named int arrays, along with int
 * constants that name positions inside those arrays. A caller reads one entry by pairing a table
 * with an index from the same group, as in attrGroupEcho[attrGroupEchoIndex21], which gives
 * 0x7f04010f. There are no methods and no logic, so the static arrays are the only shared state.
 * The index constants are declared in an interleaved order across groups, so look them up by name
 * and not by where they sit. Several ids appear in more than one table, at different positions.
 */
package resource.ids;

/**
 * Every member is static and the class is final, so it is used only through its name. The index
 * fields have constant initializers, which makes them compile-time constants that javac copies
 * into each class that reads them. Changing a value therefore needs those classes recompiled too.
 * The arrays are not constants, so they are read at run time.
 */
public final class ResourceIdTable {
	/**
	 * Each index constant is a zero-based position in the array with the matching group name. An
	 * index passed to the wrong array, or past its end, raises ArrayIndexOutOfBoundsException, or
	 * silently reads a different id.
	 */
	public static final int		attrGroupEchoIndex21	= 21;
	public static final int		attrGroupNectarIndex12	= 12;
	public static final int		attrGroupUnionIndex5	= 5;
	/**
	 * attrGroupZulu has two entries, so attrGroupZuluIndex0 and attrGroupZuluIndex1 cover it
	 * fully. Index 0 reads 0x7f0400aa.
	 */
	public static final int		attrGroupZuluIndex0	= 0;
	public static final int		attrGroupPapaTwoIndex10	= 10;
	public static final int		attrGroupGolfThreeIndex19	= 19;
	/**
	 * attrGroupAmber[attrGroupAmberIndex1] is 0x7f04026f, the first id after the single
	 * 0x0101-prefixed entry at position 0.
	 */
	public static final int		attrGroupAmberIndex1	= 1;
	public static final int		attrGroupEchoIndex22	= 22;
	public static final int		attrGroupNectarIndex13	= 13;
	public static final int		attrGroupUnionIndex6	= 6;
	public static final int		attrGroupZuluIndex1	= 1;
	public static final int		attrGroupPapaTwoIndex11	= 11;
	public static final int		attrGroupGolfThreeIndex20	= 20;
	public static final int		attrGroupAmberIndex2	= 2;
	public static final int		attrGroupEchoIndex23	= 23;
	public static final int		attrGroupNectarIndex14	= 14;
	public static final int		attrGroupUnionIndex7	= 7;

	/**
	 * attrGroupPapaTwoIndex12 and attrGroupNectarIndex12 are both 12 but point into different
	 * tables. Swapping them still compiles and runs, yet returns 0x7f040101 from Echo-like lookups
	 * rather than the intended id, so keep each index with its own group.
	 */
	public static final int		attrGroupPapaTwoIndex12	= 12;
	public static final int		attrGroupGolfThreeIndex21	= 21;
	public static final int		attrGroupAmberIndex3	= 3;
	public static final int		attrGroupEchoIndex24	= 24;
	public static final int		attrGroupNectarIndex15	= 15;
	public static final int		attrGroupUnionIndex8	= 8;
	/**
	 * attrGroupCharlieTwo[0] is 0x7f04045e and [1] is 0x7f040461. The same pair sits at positions
	 * 17 and 18 of attrGroupJade and at 13 and 14 of attrGroupQuartz.
	 */
	public static final int		attrGroupCharlieTwoIndex0	= 0;
	public static final int		attrGroupPapaTwoIndex13	= 13;
	public static final int		attrGroupGolfThreeIndex22	= 22;
	public static final int		attrGroupAmberIndex4	= 4;
	public static final int		attrGroupEchoIndex25	= 25;
	public static final int		attrGroupNectarIndex16	= 16;
	public static final int		attrGroupUnionIndex9	= 9;
	public static final int		attrGroupCharlieTwoIndex1	= 1;
	public static final int		attrGroupPapaTwoIndex14	= 14;

	public static final int		attrGroupGolfThreeIndex23	= 23;

	public static final int		attrGroupAmberIndex5	= 5;
	public static final int		attrGroupEchoIndex26	= 26;
	public static final int		attrGroupNectarIndex17	= 17;
	public static final int		attrGroupUnionIndex10	= 10;
	public static final int		attrGroupPapaTwoIndex15	= 15;
	public static final int		attrGroupGolfThreeIndex24	= 24;
	public static final int		attrGroupAmberIndex6	= 6;
	public static final int		attrGroupEchoIndex27	= 27;
	public static final int		attrGroupNectarIndex18	= 18;
	public static final int		attrGroupUnionIndex11	= 11;
	/**
	 * attrGroupFoxtrot[attrGroupFoxtrotIndex0] is 0x010104b6. This is the only position where
	 * Foxtrot differs from attrGroupJuliet.
	 */
	public static final int		attrGroupFoxtrotIndex0	= 0;
	public static final int		attrGroupPapaTwoIndex16	= 16;
	public static final int		attrGroupGolfThreeIndex25	= 25;
	public static final int		attrGroupAmberIndex7	= 7;
	public static final int		attrGroupEchoIndex28	= 28;
	public static final int		attrGroupNectarIndex19	= 19;
	public static final int		attrGroupUnionIndex12	= 12;
	public static final int		attrGroupFoxtrotIndex1	= 1;
	public static final int		attrGroupPapaTwoIndex17	= 17;
	public static final int		attrGroupGolfThreeIndex26	= 26;
	public static final int		attrGroupAmberIndex8	= 8;
	public static final int		attrGroupEchoIndex29	= 29;
	public static final int		attrGroupNectarIndex20	= 20;
	public static final int		attrGroupUnionIndex13	= 13;
	public static final int		attrGroupFoxtrotIndex2	= 2;

	public static final int		attrGroupPapaTwoIndex18	= 18;
	public static final int		attrGroupGolfThreeIndex27	= 27;
	public static final int		attrGroupEchoIndex30	= 30;
	public static final int		attrGroupNectarIndex21	= 21;
	public static final int		attrGroupUnionIndex14	= 14;

	public static final int		attrGroupPapaTwoIndex19	= 19;
	public static final int		attrGroupGolfThreeIndex28	= 28;
	/**
	 * attrGroupJade[attrGroupJadeIndex0] is 0x0101011f. The same id is at attrGroupEcho[4],
	 * attrGroupGolfTwo[0] and attrGroupGolfThree[2].
	 */
	public static final int		attrGroupJadeIndex0	= 0;
	public static final int		attrGroupEchoIndex31	= 31;
	public static final int		attrGroupUnionIndex15	= 15;
	/**
	 * attrGroupJuliet[attrGroupJulietIndex0] is 0x01010034, which is also the first entry of
	 * attrGroupEcho and attrGroupSierraTwo.
	 */
	public static final int		attrGroupJulietIndex0	= 0;
	public static final int		attrGroupPapaTwoIndex20	= 20;
	public static final int		attrGroupGolfThreeIndex29	= 29;
	public static final int		attrGroupJadeIndex1	= 1;
	public static final int		attrGroupEchoIndex32	= 32;
	/**
	 * attrGroupKilo has two entries, 0x7f0402db and 0x7f0402dc, reached with attrGroupKiloIndex0
	 * and attrGroupKiloIndex1.
	 */
	public static final int		attrGroupKiloIndex0	= 0;
	public static final int		attrGroupUnionIndex16	= 16;
	public static final int		attrGroupJulietIndex1	= 1;
	public static final int		attrGroupPapaTwoIndex21	= 21;
	public static final int		attrGroupGolfThreeIndex30	= 30;
	public static final int		attrGroupJadeIndex2	= 2;
	public static final int		attrGroupEchoIndex33	= 33;
	public static final int		attrGroupKiloIndex1	= 1;
	public static final int		attrGroupUnionIndex19	= 19;
	public static final int		attrGroupJulietIndex2   = 2;
	public static final int		attrGroupPapaTwoIndex22	= 22;
	public static final int		attrGroupGolfThreeIndex31	= 31;
	public static final int		attrGroupJadeIndex3	= 3;
	public static final int		attrGroupEchoIndex34	= 34;
	public static final int		attrGroupUnionIndex20	= 20;

	public static final int		attrGroupPapaTwoIndex23	= 23;
	public static final int		attrGroupGolfThreeIndex32	= 32;
	public static final int		attrGroupJadeIndex4	= 4;
	public static final int		attrGroupEchoIndex35	= 35;
	/**
	 * attrGroupNovel[attrGroupNovelIndex0] is 0x7f040074, the same id held by the single-entry
	 * attrGroupGolf.
	 */
	public static final int		attrGroupNovelIndex0	= 0;

	/**
	 * attrGroupNovemberTwo has three entries, so attrGroupNovemberTwoIndex0 to
	 * attrGroupNovemberTwoIndex2 cover it. Index 0 reads 0x7f0403af.
	 */
	public static final int		attrGroupNovemberTwoIndex0	= 0;
	public static final int		attrGroupPapaTwoIndex24	= 24;
	public static final int		attrGroupGolfThreeIndex33	= 33;
	public static final int		attrGroupJadeIndex5	= 5;
	public static final int		attrGroupEchoIndex36	= 36;
	public static final int		attrGroupNovelIndex1	= 1;
	/**
	 * attrGroupOscar[0] is 0x7f0400f7. Its positions 1 and 2 repeat attrGroupUniform[4] and
	 * attrGroupUniform[6].
	 */
	public static final int		attrGroupOscarIndex0	= 0;
	public static final int		attrGroupNovemberTwoIndex1	= 1;
	public static final int		attrGroupPapaTwoIndex25	= 25;
	public static final int		attrGroupGolfThreeIndex34	= 34;
	public static final int		attrGroupJadeIndex6	= 6;
	public static final int		attrGroupEchoIndex37	= 37;

	public static final int		attrGroupOscarIndex1	= 1;
	public static final int		attrGroupNovemberTwoIndex2   = 2;
	public static final int		attrGroupGolfThreeIndex35	= 35;
	public static final int		attrGroupJadeIndex7	= 7;
	public static final int		attrGroupEchoIndex39	= 39;
	/**
	 * attrGroupQuartz[attrGroupQuartzIndex0] is 0x0101000e, which is also the first entry of
	 * attrGroupGolfThree.
	 */
	public static final int		attrGroupQuartzIndex0	= 0;
	public static final int		attrGroupOscarIndex2   = 2;

	/**
	 * attrGroupQuebec[attrGroupQuebecIndex0] is 0x01010095, which also appears at
	 * attrGroupEcho[1].
	 */
	public static final int		attrGroupQuebecIndex0	= 0;
	public static final int		attrGroupGolfThreeIndex36	= 36;
	public static final int		attrGroupJadeIndex8	= 8;
	public static final int		attrGroupEchoIndex40	= 40;
	public static final int		attrGroupQuartzIndex1	= 1;

	/**
	 * attrGroupRomeo holds one id, so 0 is its only valid index. It reads 0x7f040367, the same id
	 * as attrGroupJuniper[1].
	 */
	public static final int		attrGroupRomeoIndex0	= 0;
	public static final int		attrGroupQuebecIndex1	= 1;
	public static final int		attrGroupGolfThreeIndex37	= 37;
	public static final int		attrGroupJadeIndex9	= 9;
	public static final int		attrGroupEchoIndex41	= 41;
	public static final int		attrGroupQuartzIndex2	= 2;
	/**
	 * attrGroupSnow[attrGroupSnowIndex1] is 0x7f0401d3, the first of four consecutive ids ending
	 * at position 4 with 0x7f0401d6.
	 */
	public static final int		attrGroupSnowIndex1	= 1;

	public static final int		attrGroupQuebecIndex2	= 2;
	public static final int		attrGroupGolfThreeIndex38	= 38;
	public static final int		attrGroupJadeIndex10	= 10;

	public static final int		attrGroupQuartzIndex3	= 3;
	public static final int		attrGroupSnowIndex2	= 2;
	/**
	 * attrGroupTango holds the single id 0x7f04007b, reached only with index 0.
	 */
	public static final int		attrGroupTangoIndex0	= 0;
	public static final int		attrGroupQuebecIndex3	= 3;
	public static final int		attrGroupGolfThreeIndex39	= 39;
	public static final int		attrGroupJadeIndex11	= 11;
	/**
	 * attrGroupUniform[attrGroupUniformIndex0] is 0x7f0400f8. The table has seven entries,
	 * numbered 0 through 6.
	 */
	public static final int		attrGroupUniformIndex0	= 0;
	public static final int		attrGroupQuartzIndex4	= 4;
	public static final int		attrGroupSnowIndex3   = 3;
	public static final int		attrGroupQuebecIndex4	= 4;
	public static final int		attrGroupGolfThreeIndex40	= 40;
	public static final int		attrGroupJadeIndex12	= 12;
	public static final int		attrGroupUniformIndex1	= 1;
	public static final int		attrGroupQuartzIndex5	= 5;
	public static final int		attrGroupSnowIndex4	= 4;
	/**
	 * attrGroupVictor[attrGroupVictorIndex0] is 0x7f040185. Index 5 jumps to 0x7f04018b because
	 * 0x7f04018a is not in the table.
	 */
	public static final int		attrGroupVictorIndex0	= 0;
	public static final int		attrGroupQuebecIndex5	= 5;
	public static final int		attrGroupGolfThreeIndex41	= 41;
	public static final int		attrGroupJadeIndex13	= 13;
	public static final int		attrGroupUniformIndex2	= 2;
	public static final int		attrGroupQuartzIndex6	= 6;
	public static final int		attrGroupSnowIndex6	= 6;
	public static final int		attrGroupVictorIndex1	= 1;
	public static final int		attrGroupQuebecIndex6	= 6;
	public static final int		attrGroupGolfThreeIndex42	= 42;
	public static final int		attrGroupJadeIndex14	= 14;
	public static final int		attrGroupUniformIndex3	= 3;

	public static final int		attrGroupQuartzIndex7	= 7;

	public static final int		attrGroupSnowIndex7	= 7;
	public static final int		attrGroupVictorIndex2	= 2;

	public static final int		attrGroupQuebecIndex7	= 7;
	public static final int		attrGroupGolfThreeIndex43	= 43;
	public static final int		attrGroupJadeIndex15	= 15;
	public static final int		attrGroupUniformIndex4	= 4;

	public static final int		attrGroupQuartzIndex8	= 8;
	public static final int		attrGroupSnowIndex8	= 8;
	public static final int		attrGroupVictorIndex3   = 3;
	public static final int		attrGroupQuebecIndex8	= 8;
	public static final int		attrGroupGolfThreeIndex44	= 44;
	public static final int		attrGroupJadeIndex16	= 16;
	public static final int		attrGroupUniformIndex5	= 5;

	public static final int		attrGroupQuartzIndex9	= 9;
	public static final int		attrGroupSnowIndex9    = 9;
	public static final int		attrGroupVictorIndex4	= 4;
	public static final int		attrGroupQuebecIndex9	= 9;
	public static final int		attrGroupGolfThreeIndex45	= 45;
	/**
	 * attrGroupAlpha[attrGroupAlphaIndex0] is 0x010100d4, which is also attrGroupUnion[0].
	 */
	public static final int		attrGroupAlphaIndex0	= 0;
	public static final int		attrGroupJadeIndex17	= 17;
	public static final int		attrGroupUniformIndex6	= 6;
	public static final int		attrGroupQuartzIndex10	= 10;

	public static final int		attrGroupVictorIndex5	= 5;
	public static final int		attrGroupQuebecIndex10	= 10;
	public static final int		attrGroupGolfThreeIndex46	= 46;
	public static final int		attrGroupAlphaIndex1	= 1;

	public static final int		attrGroupQuartzIndex11	= 11;
	/**
	 * attrGroupBravo[attrGroupBravoIndex0] is 0x010101b7. Bravo positions 0 to 3 hold the same
	 * four ids as attrGroupUnion positions 1 to 4.
	 */
	public static final int		attrGroupBravoIndex0	= 0;

	public static final int		attrGroupVictorIndex6	= 6;
	public static final int		attrGroupQuebecIndex12   = 12;
	public static final int		attrGroupGolfThreeIndex47	= 47;
	public static final int		attrGroupAlphaIndex2	= 2;
	/**
	 * attrGroupCharlie[attrGroupCharlieIndex3] is 0x7f0400b8, the second 0x7f04-prefixed entry
	 * after positions 0 and 1.
	 */
	public static final int		attrGroupCharlieIndex3	= 3;
	/**
	 * attrGroupCobalt[attrGroupCobaltIndex0] is 0x7f040291. Its three ids are not consecutive:
	 * 0x7f040291, 0x7f040293 and 0x7f040294.
	 */
	public static final int		attrGroupCobaltIndex0	= 0;
	public static final int		attrGroupQuartzIndex12	= 12;
	public static final int		attrGroupBravoIndex1	= 1;
	public static final int		attrGroupVictorIndex7	= 7;
	public static final int		attrGroupQuebecIndex14	= 14;
	public static final int		attrGroupGolfThreeIndex48	= 48;
	public static final int		attrGroupAlphaIndex3	= 3;
	public static final int		attrGroupCobaltIndex1	= 1;
	public static final int		attrGroupQuartzIndex15	= 15;
	public static final int		attrGroupBravoIndex2	= 2;
	public static final int		attrGroupVictorIndex8	= 8;
	public static final int		attrGroupGolfThreeIndex49	= 49;
	public static final int		attrGroupAlphaIndex4	= 4;
	/**
	 * attrGroupEcho[attrGroupEchoIndex0] is 0x01010034. Echo indexes run up to 41, the last entry
	 * of the 42-element table.
	 */
	public static final int		attrGroupEchoIndex0	= 0;
	public static final int		attrGroupCobaltIndex2	= 2;
	public static final int		attrGroupQuartzIndex16	= 16;

	public static final int		attrGroupBravoIndex3	= 3;

	public static final int		attrGroupVictorIndex9	= 9;

	/**
	 * attrGroupEchoTwo holds the single id 0x7f04050f, so only index 0 is valid.
	 */
	public static final int		attrGroupEchoTwoIndex0	= 0;
	public static final int		attrGroupGolfThreeIndex50	= 50;
	public static final int		attrGroupAlphaIndex5	= 5;
	public static final int		attrGroupEchoIndex1	= 1;

	public static final int		attrGroupBravoIndex4	= 4;
	public static final int		attrGroupGolfThreeIndex51	= 51;
	public static final int		attrGroupAlphaIndex6	= 6;
	public static final int		attrGroupEchoIndex2	= 2;
	/**
	 * attrGroupGamma[attrGroupGammaIndex0] is 0x7f040134 and index 1 is 0x7f040137.
	 */
	public static final int		attrGroupGammaIndex0	= 0;
	/**
	 * attrGroupGolf has one entry, so attrGroupGolfIndex0 is its only valid position.
	 */
	public static final int		attrGroupGolfIndex0	= 0;
	public static final int		attrGroupBravoIndex5   = 5;

	/**
	 * attrGroupGolfTwo[attrGroupGolfTwoIndex0] is 0x0101011f. The GolfTwo indexes 0 to 7 span all
	 * eight entries.
	 */
	public static final int		attrGroupGolfTwoIndex0	= 0;
	/**
	 * attrGroupGolfThreeIndex0 starts the largest index run, 0 through 64, matching the 65 entries
	 * of attrGroupGolfThree.
	 */
	public static final int		attrGroupGolfThreeIndex0	= 0;
	public static final int		attrGroupGolfThreeIndex52	= 52;
	public static final int		attrGroupAlphaIndex7	= 7;
	public static final int		attrGroupEchoIndex3	= 3;
	public static final int		attrGroupGammaIndex1	= 1;

	public static final int		attrGroupBravoIndex6   = 6;
	public static final int		attrGroupGolfTwoIndex1	= 1;
	public static final int		attrGroupGolfThreeIndex1	= 1;
	public static final int		attrGroupGolfThreeIndex53	= 53;
	public static final int		attrGroupEchoIndex4	= 4;

	/**
	 * attrGroupIndigo[attrGroupIndigoIndex0] is 0x7f0402c0 and index 1 is 0x7f040330.
	 */
	public static final int		attrGroupIndigoIndex0	= 0;
	public static final int		attrGroupBravoIndex7	= 7;
	public static final int		attrGroupGolfTwoIndex2	= 2;
	public static final int		attrGroupGolfThreeIndex2	= 2;
	public static final int		attrGroupGolfThreeIndex54	= 54;
	/**
	 * attrGroupJulia[attrGroupJuliaIndex0] is 0x7f040321. Indexes 1 and 2 read the next two
	 * consecutive ids.
	 */
	public static final int		attrGroupJuliaIndex0	= 0;
	public static final int		attrGroupEchoIndex5	= 5;
	/**
	 * attrGroupJuniper[attrGroupJuniperIndex0] is 0x7f040135.
	 */
	public static final int		attrGroupJuniperIndex0	= 0;
	public static final int		attrGroupIndigoIndex1	= 1;

	public static final int		attrGroupBravoIndex8   = 8;
	public static final int		attrGroupGolfTwoIndex3	= 3;
	public static final int		attrGroupGolfThreeIndex3	= 3;
	public static final int		attrGroupGolfThreeIndex57	= 57;
	public static final int		attrGroupJuliaIndex1	= 1;
	public static final int		attrGroupEchoIndex6	= 6;
	public static final int		attrGroupJuniperIndex1	= 1;

	public static final int		attrGroupBravoIndex9	= 9;
	public static final int		attrGroupGolfTwoIndex4	= 4;
	public static final int		attrGroupGolfThreeIndex4	= 4;
	public static final int		attrGroupGolfThreeIndex58	= 58;
	public static final int		attrGroupJuliaIndex2	= 2;
	public static final int		attrGroupEchoIndex7	= 7;
	public static final int		attrGroupJuniperIndex2	= 2;
	/**
	 * attrGroupLima[attrGroupLimaIndex0] is 0x01010109, and index 2 reads 0x7f04025f.
	 */
	public static final int		attrGroupLimaIndex0	= 0;
	public static final int		attrGroupGolfTwoIndex5	= 5;
	public static final int		attrGroupGolfThreeIndex5	= 5;
	public static final int		attrGroupGolfThreeIndex59	= 59;
	public static final int		attrGroupEchoIndex8	= 8;
	public static final int		attrGroupLimaIndex1	= 1;

	/**
	 * attrGroupMike[attrGroupMikeIndex0] is 0x010101e5, the same id found at attrGroupEcho[6] and
	 * attrGroupUnion[5].
	 */
	public static final int		attrGroupMikeIndex0	= 0;
	public static final int		attrGroupGolfTwoIndex6	= 6;
	public static final int		attrGroupGolfThreeIndex6	= 6;
	public static final int		attrGroupGolfThreeIndex60	= 60;
	/**
	 * attrGroupNovember[attrGroupNovemberIndex0] is 0x7f04005c. The November indexes 0 to 11 cover
	 * all twelve entries.
	 */
	public static final int		attrGroupNovemberIndex0	= 0;
	public static final int		attrGroupEchoIndex9	= 9;
	public static final int		attrGroupNectarIndex0	= 0;
	public static final int		attrGroupLimaIndex2	= 2;
	public static final int		attrGroupMikeIndex1	= 1;

	public static final int		attrGroupGolfTwoIndex7	= 7;
	public static final int		attrGroupGolfThreeIndex7	= 7;
	public static final int		attrGroupGolfThreeIndex61	= 61;
	public static final int		attrGroupNovemberIndex1	= 1;
	public static final int		attrGroupEchoIndex10	= 10;
	public static final int		attrGroupNectarIndex1	= 1;

	public static final int		attrGroupMikeIndex2	= 2;

	public static final int		attrGroupGolfThreeIndex8	= 8;
	public static final int		attrGroupGolfThreeIndex62	= 62;

	public static final int		attrGroupNovemberIndex2	= 2;
	public static final int		attrGroupEchoIndex11	= 11;
	public static final int		attrGroupNectarIndex2	= 2;
	/**
	 * attrGroupPapa[attrGroupPapaIndex0] is 0x7f04028e. Papa and PapaTwo are separate tables with
	 * unrelated contents.
	 */
	public static final int		attrGroupPapaIndex0	= 0;
	public static final int		attrGroupMikeIndex3	= 3;
	/**
	 * attrGroupPapaTwo[attrGroupPapaTwoIndex0] is 0x7f0404cc. Its ids rise by one per position
	 * until index 22, where 0x7f0404e3 is skipped.
	 */
	public static final int		attrGroupPapaTwoIndex0	= 0;
	public static final int		attrGroupGolfThreeIndex9	= 9;
	public static final int		attrGroupGolfThreeIndex63	= 63;

	public static final int		attrGroupNovemberIndex3	= 3;
	public static final int		attrGroupEchoIndex12	= 12;
	public static final int		attrGroupNectarIndex3	= 3;
	public static final int		attrGroupPapaIndex1	= 1;
	public static final int		attrGroupMikeIndex4	= 4;
	public static final int		attrGroupPapaTwoIndex1	= 1;
	public static final int		attrGroupGolfThreeIndex10	= 10;
	public static final int		attrGroupGolfThreeIndex64	= 64;
	public static final int		attrGroupNovemberIndex4	= 4;
	public static final int		attrGroupEchoIndex13	= 13;
	public static final int		attrGroupNectarIndex4	= 4;

	public static final int		attrGroupMikeIndex5	= 5;
	public static final int		attrGroupPapaTwoIndex2	= 2;
	public static final int		attrGroupGolfThreeIndex11	= 11;

	public static final int		attrGroupNovemberIndex5	= 5;
	public static final int		attrGroupEchoIndex14	= 14;
	public static final int		attrGroupNectarIndex5	= 5;
	/**
	 * attrGroupSierra holds the single id 0x01010220.
	 */
	public static final int		attrGroupSierraIndex0	= 0;
	public static final int		attrGroupMikeIndex6	= 6;
	public static final int		attrGroupPapaTwoIndex3	= 3;

	public static final int		attrGroupGolfThreeIndex12	= 12;

	/**
	 * attrGroupSierraTwo[attrGroupSierraTwoIndex0] is 0x01010034.
	 */
	public static final int		attrGroupSierraTwoIndex0	= 0;
	public static final int		attrGroupNovemberIndex6	= 6;

	public static final int		attrGroupEchoIndex15	= 15;
	public static final int		attrGroupNectarIndex6   = 6;
	public static final int		attrGroupMikeIndex10	= 10;
	public static final int		attrGroupPapaTwoIndex4	= 4;
	public static final int		attrGroupGolfThreeIndex13	= 13;

	public static final int		attrGroupSierraTwoIndex1	= 1;
	public static final int		attrGroupNovemberIndex7	= 7;

	public static final int		attrGroupEchoIndex16	= 16;

	public static final int		attrGroupNectarIndex7	= 7;
	/**
	 * attrGroupUnion[attrGroupUnionIndex0] is 0x010100d4. The highest Union index, 20, reads
	 * 0x7f0404ba.
	 */
	public static final int		attrGroupUnionIndex0	= 0;
	public static final int		attrGroupMikeIndex11	= 11;
	public static final int		attrGroupPapaTwoIndex5	= 5;
	public static final int		attrGroupGolfThreeIndex14	= 14;

	public static final int		attrGroupSierraTwoIndex2	= 2;
	public static final int		attrGroupNovemberIndex8	= 8;
	public static final int		attrGroupEchoIndex17	= 17;
	public static final int		attrGroupNectarIndex8	= 8;
	public static final int		attrGroupUnionIndex1	= 1;

	public static final int		attrGroupPapaTwoIndex6	= 6;

	public static final int		attrGroupGolfThreeIndex15	= 15;
	public static final int		attrGroupNovemberIndex9	= 9;
	public static final int		attrGroupEchoIndex18	= 18;
	public static final int		attrGroupNectarIndex9   = 9;
	public static final int		attrGroupUnionIndex2	= 2;
	/**
	 * attrGroupWhiskey[attrGroupWhiskeyIndex0] is 0x7f0400aa. The Zulu index constants give the
	 * same positions in an array with the same contents.
	 */
	public static final int		attrGroupWhiskeyIndex0   = 0;
	public static final int		attrGroupPapaTwoIndex7	= 7;
	public static final int		attrGroupGolfThreeIndex16	= 16;
	public static final int		attrGroupNovemberIndex10	= 10;
	public static final int		attrGroupEchoIndex19	= 19;
	public static final int		attrGroupNectarIndex10	= 10;
	public static final int		attrGroupUnionIndex3	= 3;
	public static final int		attrGroupWhiskeyIndex1	= 1;
	public static final int		attrGroupPapaTwoIndex8	= 8;
	public static final int		attrGroupGolfThreeIndex17	= 17;
	public static final int		attrGroupNovemberIndex11	= 11;
	public static final int		attrGroupEchoIndex20	= 20;
	public static final int		attrGroupNectarIndex11	= 11;
	public static final int		attrGroupUnionIndex4	= 4;

	public static final int		attrGroupPapaTwoIndex9	= 9;
	/**
	 * attrGroupGolfThree[attrGroupGolfThreeIndex18] is 0x7f040193, the third entry after the run
	 * of ids that ends at 0x7f040096.
	 */
	public static final int		attrGroupGolfThreeIndex18	= 18;

	/**
	 * Eight ids in ascending order, addressed by attrGroupAlphaIndex0 to attrGroupAlphaIndex7.
	 * Position 3 holds 0x7f040209, which also sits at attrGroupQuartz[4], attrGroupUnion[9] and
	 * attrGroupGolfTwo[6]. final fixes only the array reference, so any write to an element is
	 * seen by every reader of this field.
	 */
	public static final int[]	attrGroupAlpha	= { 0x010100d4, 0x0101048f, 0x01010540, 0x7f040209, 0x7f040220, 0x7f04032b, 0x7f04032c,
			0x7f0404b6																		};

	/**
	 * Three consecutive ids, 0x7f040321 through 0x7f040323, at positions 0 to 2.
	 */
	public static final int[]	attrGroupJulia	= { 0x7f040321, 0x7f040322, 0x7f040323	};

	/**
	 * Twelve ids in ascending order. attrGroupNovemberIndex11 reads the last one, 0x7f040575.
	 */
	public static final int[] attrGroupNovember =
	{ 0x7f04005c, 0x7f040068, 0x7f040069, 0x7f04006b, 0x7f04006c, 0x7f04006d,
			0x7f040279, 0x7f04027a, 0x7f040371, 0x7f0403b5, 0x7f040574, 0x7f040575 };

	/**
	 * Nine ids in ascending order. attrGroupAmberIndex8 reads the last one, 0x7f040555.
	 */
	public static final int[]	attrGroupAmber	= { 0x01010139, 0x7f04026f, 0x7f040290,
			0x7f040383, 0x7f04047a, 0x7f04047c, 0x7f040550, 0x7f040553, 0x7f040555
														};

	/**
	 * Nineteen ids. attrGroupJadeIndex17 reads 0x7f04045e, and position 18 holds 0x7f040461.
	 */
	public static final int[]  attrGroupJade =
		{ 0x0101011f, 0x01010120, 0x01010440, 0x7f040066, 0x7f040076, 0x7f040077,
			0x7f040078, 0x7f040079, 0x7f04007a, 0x7f04007c, 0x7f04007d, 0x7f04007e,
			0x7f040265, 0x7f0403c2, 0x7f0403c4, 0x7f0403c5, 0x7f0403c8, 0x7f04045e,
			0x7f040461 };

	/**
	 * Thirteen ids in ascending order. Positions 0 and 1 hold the two 0x0101-prefixed entries.
	 */
	public static final int[]  attrGroupCharlie =
		{ 0x0101013f, 0x01010140, 0x7f0400b7, 0x7f0400b8, 0x7f0400b9, 0x7f0400bd,
			0x7f0400be, 0x7f0400c1, 0x7f04017a, 0x7f04017b, 0x7f04017d, 0x7f04017e,
			0x7f040180	};

	/**
	 * Forty-two ids in ascending order. attrGroupEchoIndex41 reads 0x7f04051b, while positions 37
	 * and 38 hold 0x7f04045e and 0x7f040461.
	 */
	public static final int[]	attrGroupEcho	= { 0x01010034, 0x01010095, 0x01010098,
			0x010100ab, 0x0101011f, 0x0101014f, 0x010101e5, 0x7f0400f9, 0x7f0400fa,
			0x7f0400fd, 0x7f0400fe, 0x7f040100, 0x7f040101, 0x7f040102, 0x7f040104,
			0x7f040105, 0x7f040106, 0x7f040107, 0x7f040108, 0x7f040109, 0x7f04010a, 0x7f04010f,
													0x7f040110, 0x7f040111, 0x7f040113, 0x7f040138, 0x7f040139,
													0x7f04013a, 0x7f04013b, 0x7f04013c, 0x7f04013d, 0x7f04013e, 0x7f040216,
													0x7f040270, 0x7f04027d, 0x7f040281, 0x7f040406, 0x7f04045e, 0x7f040461,
													0x7f040481, 0x7f04050d, 0x7f04051b							};

	/**
	 * Seven ids. Position 4 (0x7f04045b) and position 6 (0x7f04048a) are repeated in
	 * attrGroupOscar at positions 1 and 2.
	 */
	public static final int[]	attrGroupUniform	= { 0x7f0400f8, 0x7f04010b, 0x7f04010c,
			0x7f04010d, 0x7f04045b, 0x7f040489, 0x7f04048a };

	/**
	 * Three ids addressed by attrGroupCobaltIndex0 to attrGroupCobaltIndex2.
	 */
	public static final int[]	attrGroupCobalt	= { 0x7f040291, 0x7f040293, 0x7f040294	};

	/**
	 * Two ids, addressed by attrGroupGammaIndex0 and attrGroupGammaIndex1.
	 */
	public static final int[]	attrGroupGamma	= { 0x7f040134, 0x7f040137	};

	/**
	 * Three ids. The middle one, 0x7f040367, is the whole content of attrGroupRomeo.
	 */
	public static final int[]	attrGroupJuniper	= { 0x7f040135, 0x7f040367, 0x7f04045c	};

	/**
	 * Twenty-two ids in ascending order. attrGroupNectarIndex21 reads the last one, 0x7f040543.
	 */
	public static final int[]  attrGroupNectar =
		{ 0x7f040143, 0x7f040144, 0x7f040145, 0x7f040181, 0x7f040222, 0x7f040223,
			0x7f040224, 0x7f040225, 0x7f040226, 0x7f040227,
			0x7f040228, 0x7f040229, 0x7f04022c, 0x7f04025e, 0x7f040376, 0x7f040445, 0x7f040447,
													0x7f0404b7, 0x7f040535, 0x7f040537, 0x7f040538, 0x7f040543						};

	/**
	 * Two consecutive ids at positions 0 and 1.
	 */
	public static final int[]	attrGroupKilo	= { 0x7f0402db, 0x7f0402dc	};

	/**
	 * Two consecutive ids. Position 0 matches the only entry of attrGroupGolf.
	 */
	public static final int[]	attrGroupNovel	= { 0x7f040074, 0x7f040075	};

	/**
	 * Seventeen ids in ascending order. attrGroupQuartzIndex16 reads the last one, 0x7f040570.
	 */
	public static final int[]  attrGroupQuartz =
		{ 0x0101000e, 0x7f040066, 0x7f040067, 0x7f040085, 0x7f040209, 0x7f040216, 0x7f040232, 0x7f040233,
			0x7f040270, 0x7f04027b, 0x7f040374, 0x7f0403e7, 0x7f040406, 0x7f04045e, 0x7f040461, 0x7f040481,
			0x7f040570 											   };

	/**
	 * A one-element table, so a length check on it yields 1.
	 */
	public static final int[]	attrGroupGolf	= { 0x7f040074											};

	/**
	 * Two ids addressed by attrGroupIndigoIndex0 and attrGroupIndigoIndex1.
	 */
	public static final int[]	attrGroupIndigo	= { 0x7f0402c0, 0x7f040330	};

	/**
	 * Three ids. Positions 0 and 1 carry the 0x0101 prefix.
	 */
	public static final int[]	attrGroupLima	= { 0x01010109, 0x01010200, 0x7f04025f	};

	/**
	 * Two ids, 0x7f04028e and 0x7f040292, at positions 0 and 1.
	 */
	public static final int[]	attrGroupPapa	= { 0x7f04028e, 0x7f040292	};

	/**
	 * A one-element table, read only at attrGroupSierraIndex0.
	 */
	public static final int[]	attrGroupSierra	= { 0x01010220	};

	/**
	 * Twenty-one ids in ascending order. Positions 1 to 4 equal attrGroupBravo positions 0 to 3,
	 * and position 20 reads 0x7f0404ba.
	 */
	public static final int[]  attrGroupUnion =
		{ 0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x010101e5,
			0x7f040066, 0x7f040067, 0x7f04018a, 0x7f040209, 0x7f04027c, 0x7f04027e, 0x7f04027f, 0x7f040280,
			0x7f040282, 0x7f040283, 0x7f040406, 0x7f04045e, 0x7f040461, 0x7f0404b9, 0x7f0404ba							};

	/**
	 * Three ids, addressed by attrGroupOscarIndex0 to attrGroupOscarIndex2.
	 */
	public static final int[]	attrGroupOscar	= { 0x7f0400f7, 0x7f04045b, 0x7f04048a	};

	/**
	 * Ten ids in ascending order. attrGroupSnowIndex9 reads the last one, 0x7f040593.
	 */
	public static final int[]  attrGroupSnow =
		{ 0x0101020d, 0x7f0401d3, 0x7f0401d4, 0x7f0401d5, 0x7f0401d6, 0x7f0403b4, 0x7f0403f1,
			0x7f040591, 0x7f040592, 0x7f040593	};

	/**
	 * Ten ids in ascending order. attrGroupBravoIndex9 reads 0x7f0402c6.
	 */
	public static final int[]	attrGroupBravo	= { 0x010101b7, 0x010101b8, 0x010101b9,
			0x010101ba, 0x7f0402ae, 0x7f0402b9, 0x7f0402ba, 0x7f0402c1, 0x7f0402c2, 0x7f0402c6	};

	/**
	 * Twelve ids. Positions 10 and 11 hold 0x7f0404b9 and 0x7f0404ba, the same values as
	 * attrGroupUnion positions 19 and 20.
	 */
	public static final int[]  attrGroupMike =
		{ 0x010101e5, 0x7f0400ba, 0x7f0400f9, 0x7f0400fb, 0x7f0400fc, 0x7f0400fd,
			0x7f040406, 0x7f04045e, 0x7f040461, 0x7f0404b2, 0x7f0404b9, 0x7f0404ba };

	/**
	 * Holds the same two values as attrGroupZulu but is a separate array object, so Whiskey ==
	 * Zulu is false while Arrays.equals returns true. A write to one does not change the other.
	 */
	public static final int[]	attrGroupWhiskey	= { 0x7f0400aa, 0x7f040571	};

	/**
	 * A separate array with the same contents as attrGroupWhiskey, read through the Zulu index
	 * constants.
	 */
	public static final int[]	attrGroupZulu	= { 0x7f0400aa, 0x7f040571	};

	/**
	 * Two ids that also appear together in attrGroupJade, attrGroupQuartz, attrGroupUnion,
	 * attrGroupMike, attrGroupEcho and attrGroupGolfThree.
	 */
	public static final int[]	attrGroupCharlieTwo	= { 0x7f04045e, 0x7f040461	};

	/**
	 * Three ids. Positions 1 and 2 equal those of attrGroupJuliet, and only position 0 differs.
	 */
	public static final int[]	attrGroupFoxtrot	= { 0x010104b6, 0x0101057f,
			0x7f04032e														};

	/**
	 * Three ids. Index 0, 0x01010034, is the value that sets it apart from attrGroupFoxtrot.
	 */
	public static final int[]	attrGroupJuliet	= { 0x01010034, 0x0101057f, 0x7f04032e	};

	/**
	 * Three ids, 0x7f0403af, 0x7f0404c0 and 0x7f040536, at positions 0 to 2.
	 */
	public static final int[]	attrGroupNovemberTwo	= { 0x7f0403af, 0x7f0404c0, 0x7f040536	};

	/**
	 * A one-element table, so attrGroupRomeoIndex0 is its only index.
	 */
	public static final int[]	attrGroupRomeo	= { 0x7f040367	};

	/**
	 * A one-element table holding 0x7f04007b.
	 */
	public static final int[]  attrGroupTango				= { 0x7f04007b									};

	/**
	 * Ten ids. attrGroupVictorIndex5 reads 0x7f04018b and attrGroupVictorIndex9 reads 0x7f04018f.
	 */
	public static final int[]  attrGroupVictor				= { 0x7f040185, 0x7f040186, 0x7f040187, 0x7f040188,
			0x7f040189, 0x7f04018b, 0x7f04018c, 0x7f04018d, 0x7f04018e, 0x7f04018f	};

	/**
	 * Eight ids in ascending order, addressed by attrGroupGolfTwoIndex0 to attrGroupGolfTwoIndex7.
	 */
	public static final int[]  attrGroupGolfTwo				= { 0x0101011f, 0x7f040025, 0x7f040036,
			0x7f040063, 0x7f040066, 0x7f040067, 0x7f040209, 0x7f04036f	};

	/**
	 * Twenty-six ids. attrGroupPapaTwoIndex25 reads the last one, 0x7f0404e6.
	 */
	public static final int[]  attrGroupPapaTwo				= { 0x7f0404cc, 0x7f0404cd, 0x7f0404ce,
			0x7f0404cf, 0x7f0404d0, 0x7f0404d1, 0x7f0404d2, 0x7f0404d3, 0x7f0404d4,
			0x7f0404d5, 0x7f0404d6, 0x7f0404d7, 0x7f0404d8, 0x7f0404d9, 0x7f0404da,
			0x7f0404db, 0x7f0404dc, 0x7f0404dd, 0x7f0404de, 0x7f0404df, 0x7f0404e0,
			0x7f0404e1, 0x7f0404e2, 0x7f0404e4, 0x7f0404e5, 0x7f0404e6	};

	/**
	 * Sixteen ids in ascending order. attrGroupQuebecIndex14 reads 0x7f0404ee and
	 * attrGroupQuebecIndex15 reads 0x7f040511.
	 */
	public static final int[]  attrGroupQuebec				= { 0x01010095, 0x01010096,
			0x01010097, 0x01010098, 0x0101009a, 0x0101009b, 0x01010161, 0x01010162, 0x01010163,
			0x01010164, 0x010103ac, 0x01010585, 0x7f040252, 0x7f04025b, 0x7f0404ee,
			0x7f040511										};

	/**
	 * A one-element table read at attrGroupEchoTwoIndex0.
	 */
	public static final int[]	attrGroupEchoTwo	= { 0x7f04050f	};

	/**
	 * Sixty-five ids, the longest table. attrGroupGolfThreeIndex64 reads 0x7f0404c6, and positions
	 * 55 and 56 hold 0x7f04045e and 0x7f040461.
	 */
	public static final int[]  attrGroupGolfThree				= { 0x0101000e, 0x0101009a, 0x0101011f,
			0x0101013f, 0x01010150, 0x7f04008c, 0x7f04008d, 0x7f04008e, 0x7f04008f, 0x7f040090, 0x7f040091,
			0x7f040092, 0x7f040093, 0x7f040094, 0x7f040095, 0x7f040096, 0x7f040191, 0x7f040192, 0x7f040193,
			0x7f040194, 0x7f040195, 0x7f040196, 0x7f04020e, 0x7f04020f, 0x7f040210, 0x7f040211, 0x7f040212,
			0x7f040213, 0x7f040218, 0x7f040219, 0x7f04021a, 0x7f04021b, 0x7f04021c, 0x7f04021d, 0x7f04021e,
			0x7f040221, 0x7f04026b, 0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f040273, 0x7f040274, 0x7f040275,
			0x7f040276, 0x7f0403cc, 0x7f0403cd, 0x7f0403ce, 0x7f0403cf, 0x7f0403d0, 0x7f0403d9, 0x7f0403da,
			0x7f0403db, 0x7f0403e3, 0x7f0403e4, 0x7f0403e5, 0x7f04045e, 0x7f040461, 0x7f0404aa, 0x7f0404ab,
			0x7f0404ac, 0x7f0404ad, 0x7f0404ae, 0x7f0404c4, 0x7f0404c5, 0x7f0404c6	};

	/**
	 * Three ids. Position 0, 0x01010034, is shared with attrGroupEcho[0] and attrGroupJuliet[0].
	 */
	public static final int[]	attrGroupSierraTwo	= { 0x01010034, 0x7f040214, 0x7f040215	};

}
